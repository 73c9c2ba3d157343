// Stand-in for the simulation runtime's LauncherApplet (see stubs/ in the README).
package org.opensourcephysics.ejs;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import org.opensourcephysics.ejs.control.EjsControl;

/**
 * An applet that shows a simulation's main window inside itself.
 */
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame the applet sits in, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Moves the content of the view's window into the applet and keeps the window hidden. */
  public void captureWindow(View view, String name) {
    RootPaneContainer window = (RootPaneContainer) ((EjsControl) view).getVisual(name);
    Container content = window.getContentPane();
    window.setContentPane(new JPanel());
    ((Window) window).setVisible(false);
    setContentPane(content);
    validate();
  }
}
