// Stand-in for the simulation runtime's ControlFrame (see stubs/ in the README).
package org.opensourcephysics.ejs.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/** A frame; with exit true, closing it runs its onExit action and ends the program. */
public class ControlFrame extends ControlWindow {
  public ControlFrame() { super(new JFrame()); }

  protected void set(String property, Object value) {
    if (!property.equals("exit") || !bool(value)) {
      super.set(property, value);
      return;
    }
    ((JFrame) window).setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        run("onExit");
        System.exit(0);
      }
    });
  }
}
