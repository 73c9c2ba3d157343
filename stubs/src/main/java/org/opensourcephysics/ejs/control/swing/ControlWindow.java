// Part of the stand-in for the simulation runtime (see stubs/ in the README): what
// ControlFrame and ControlDialog share.
package org.opensourcephysics.ejs.control.swing;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.RootPaneContainer;

/** A window whose content is a ControlPanel; the window an applet captures is never shown. */
public abstract class ControlWindow extends ControlPanel {
  protected final Window window;

  protected ControlWindow(Window window) {
    this.window = window;
    ((RootPaneContainer) window).setContentPane(panel);
  }

  public Component getVisual() { return window; }

  protected void set(String property, Object value) {
    String text = String.valueOf(value);
    if (property.equals("title") && window instanceof Frame) ((Frame) window).setTitle(text);
    else if (property.equals("title")) ((Dialog) window).setTitle(text);
    else if (property.equals("visible")) window.setVisible(bool(value) && !isCaptured());
    else if (property.equals("location")) window.setLocation(ints(text)[0], ints(text)[1]);
    else if (property.equals("size")) window.setSize(ints(text)[0], ints(text)[1]);
    else if (property.equals("background")) panel.setBackground(color(value));
    else super.set(property, value);
  }
}
