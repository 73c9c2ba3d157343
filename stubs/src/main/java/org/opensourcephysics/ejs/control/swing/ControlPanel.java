// Stand-in for the simulation runtime's ControlPanel (see stubs/ in the README).
package org.opensourcephysics.ejs.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.opensourcephysics.ejs.control.ControlElement;

/** A panel with a layout (hbox, vbox, border, grid:rows,cols,hgap,vgap) and an empty border. */
public class ControlPanel extends ControlElement {
  protected final JPanel panel = new JPanel();

  public Component getVisual() { return panel; }

  /**
   * Unlike the runtime's panels, whose positions come from a fixed list, this stub only
   * capitalises the first letter of position, so "center" becomes "Center" for a BorderLayout.
   */
  protected void add(ControlElement child, String position) {
    String place = position.substring(0, 1).toUpperCase() + position.substring(1);
    panel.add(child.getVisual(), panel.getLayout() instanceof BorderLayout ? place : null);
    panel.revalidate();
  }

  protected void set(String property, Object value) {
    String text = String.valueOf(value);
    if (property.equals("layout")) panel.setLayout(layout(text));
    else if (property.equals("border")) {
      int[] sides = ints(text);
      panel.setBorder(new EmptyBorder(sides[0], sides[1], sides[2], sides[3]));
    } else super.set(property, value);
  }

  private LayoutManager layout(String text) {
    if (text.equals("hbox")) return new BoxLayout(panel, BoxLayout.X_AXIS);
    if (text.equals("vbox")) return new BoxLayout(panel, BoxLayout.Y_AXIS);
    // Any other text, such as flow, gives a BorderLayout in this stub, while the runtime's panels
    // also accept flow layouts.
    if (!text.startsWith("grid:")) return new BorderLayout();
    int[] grid = ints(text.substring(5));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }
}
