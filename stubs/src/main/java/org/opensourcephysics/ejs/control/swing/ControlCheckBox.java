// Stand-in for the simulation runtime's ControlCheckBox (see stubs/ in the README).
package org.opensourcephysics.ejs.control.swing;

import java.awt.Component;

import javax.swing.JCheckBox;

import org.opensourcephysics.ejs.control.ControlElement;

/** A check box bound to a true/false variable. */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() { box.addActionListener(event -> input(new String[] { "variable" }, box.isSelected())); }

  public Component getVisual() { return box; }

  protected void set(String property, Object value) {
    if (property.equals("variable") || property.equals("selected")) box.setSelected(bool(value));
    else if (property.equals("text")) box.setText(String.valueOf(value));
    else super.set(property, value);
  }
}
