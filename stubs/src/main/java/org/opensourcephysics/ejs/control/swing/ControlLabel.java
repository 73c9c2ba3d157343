// Stand-in for the simulation runtime's ControlLabel (see stubs/ in the README).
package org.opensourcephysics.ejs.control.swing;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.opensourcephysics.ejs.control.ControlElement;

/** A label with a text and an alignment (LEFT, CENTER, RIGHT). */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  public Component getVisual() { return label; }

  protected void set(String property, Object value) {
    if (property.equals("text")) label.setText(String.valueOf(value));
    else if (property.equals("alignment"))
      label.setHorizontalAlignment(value.equals("LEFT") ? SwingConstants.LEFT : value.equals("RIGHT") ? SwingConstants.RIGHT : SwingConstants.CENTER);
    else super.set(property, value);
  }
}
