// Stand-in for the simulation runtime's ControlDialog (see stubs/ in the README).
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JDialog;

/** A dialog window. */
public class ControlDialog extends ControlWindow {
  public ControlDialog() { super(new JDialog()); }
}
