// Stand-in for the simulation runtime's ControlSplitPanel (see stubs/ in the README).
package org.opensourcephysics.ejs.control.swing;

import java.awt.Component;

import javax.swing.JSplitPane;

import org.opensourcephysics.ejs.control.ControlElement;

/** A split panel: the first child goes left (or top), the second right (or bottom). */
public class ControlSplitPanel extends ControlElement {
  private final JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, null, null);

  public Component getVisual() { return split; }

  protected void add(ControlElement child, String position) {
    if (split.getLeftComponent() == null) split.setLeftComponent(child.getVisual());
    else split.setRightComponent(child.getVisual());
  }

  protected void set(String property, Object value) {
    if (property.equals("orientation"))
      split.setOrientation(value.equals("VERTICAL") ? JSplitPane.VERTICAL_SPLIT : JSplitPane.HORIZONTAL_SPLIT);
    else super.set(property, value);
  }
}
