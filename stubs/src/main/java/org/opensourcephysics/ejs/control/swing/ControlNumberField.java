// Stand-in for the simulation runtime's ControlNumberField (see stubs/ in the README).
package org.opensourcephysics.ejs.control.swing;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A field that shows its number through a DecimalFormat pattern ("u=0.0") and takes a new one on
 * Enter, written with or without the pattern's prefix; text that is no number brings the old
 * value back.
 */
public class ControlNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.0##");
  private double value;

  public ControlNumberField() { field.addActionListener(event -> enter()); }

  public Component getVisual() { return field; }

  private void enter() {
    String text = field.getText().trim();
    ParsePosition position = new ParsePosition(0);
    Number number = format.parse(text, position);
    String prefix = format.getPositivePrefix();
    try {
      if (number == null || position.getIndex() < text.length())
        number = Double.valueOf(text.startsWith(prefix) ? text.substring(prefix.length()) : text);
    } catch (NumberFormatException exc) {
      show();
      return;
    }
    value = number.doubleValue();
    show();
    input(new String[] { "variable" }, value);
  }

  private void show() { field.setText(format.format(value)); }

  protected void set(String property, Object value) {
    if (property.equals("variable") || property.equals("value")) this.value = num(value);
    else if (property.equals("format")) {
      format = new DecimalFormat(String.valueOf(value));
      format.setNegativePrefix(format.getPositivePrefix() + "-");
    }
    else {
      super.set(property, value);
      return;
    }
    show();
  }
}
