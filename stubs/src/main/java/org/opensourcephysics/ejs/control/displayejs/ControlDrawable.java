// Part of the stand-in for the simulation runtime (see stubs/ in the README): what the
// elements drawn in a ControlDrawingPanel share.
package org.opensourcephysics.ejs.control.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.ejs.control.swing.ControlDrawingPanel;

/** An element drawn at x,y with a size, a colour, and visible and enabled (draggable) flags. */
public abstract class ControlDrawable extends ControlElement {
  protected double x, y, sizex, sizey;
  protected boolean visible = true, enabled;
  protected Color color = Color.black;

  protected void set(String property, Object value) {
    switch (property) {
      case "x": x = num(value); break;
      case "y": y = num(value); break;
      case "sizex": sizex = num(value); break;
      case "sizey": sizey = num(value); break;
      case "visible": visible = bool(value); break;
      case "enabled": enabled = bool(value); break;
      case "color": color = color(value); break;
      default: return;
    }
    changed();
  }

  /** Asks the panel to draw again. */
  protected void changed() {
    if (parent != null) parent.getVisual().repaint();
  }

  public void paint(Graphics2D g, ControlDrawingPanel panel) {
    if (visible) draw(g, panel);
  }

  /** Whether a press at this pixel picks the element. */
  public boolean pick(double pixelX, double pixelY, ControlDrawingPanel panel) {
    return visible && enabled && hit(pixelX, pixelY, panel);
  }

  public void press() { run("pressaction"); }

  /** Moves the element to the world point x,y. */
  public void drag(double x, double y) { }

  protected abstract void draw(Graphics2D g, ControlDrawingPanel panel);

  protected boolean hit(double pixelX, double pixelY, ControlDrawingPanel panel) { return false; }
}
