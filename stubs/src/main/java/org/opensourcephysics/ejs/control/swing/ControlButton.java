// Stand-in for the simulation runtime's ControlButton (see stubs/ in the README).
package org.opensourcephysics.ejs.control.swing;

import java.awt.Component;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

/** A button that runs its action when clicked. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> input(new String[0])); }

  public Component getVisual() { return button; }

  protected void set(String property, Object value) {
    if (property.equals("text")) button.setText(String.valueOf(value));
    else super.set(property, value);
  }
}
