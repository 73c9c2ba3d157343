// Stand-in for the simulation runtime's ControlParticle (see stubs/ in the README).
package org.opensourcephysics.ejs.control.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.ejs.control.swing.ControlDrawingPanel;

/**
 * A FILLED_CIRCLE or RECTANGLE centred on x,y, sizex by sizey world units: color fills it (NULL:
 * no fill), secondaryColor draws its edge.
 */
public class ControlParticle extends ControlDrawable {
  private boolean rectangle;
  private Color edge = Color.black;

  protected void set(String property, Object value) {
    if (property.equals("style")) rectangle = value.equals("RECTANGLE");
    else if (property.equals("secondaryColor")) edge = color(value);
    else super.set(property, value);
  }

  private Shape shape(ControlDrawingPanel panel) {
    double left = panel.toPixelX(x - sizex / 2), right = panel.toPixelX(x + sizex / 2);
    double top = panel.toPixelY(y + sizey / 2), bottom = panel.toPixelY(y - sizey / 2);
    if (rectangle) return new Rectangle2D.Double(left, top, right - left, bottom - top);
    return new Ellipse2D.Double(left, top, right - left, bottom - top);
  }

  protected void draw(Graphics2D g, ControlDrawingPanel panel) {
    Shape shape = shape(panel);
    if (color != null) {
      g.setColor(color);
      g.fill(shape);
    }
    if (edge != null) {
      g.setColor(edge);
      g.draw(shape);
    }
  }

  protected boolean hit(double pixelX, double pixelY, ControlDrawingPanel panel) { return shape(panel).contains(pixelX, pixelY); }

  public void drag(double x, double y) { input(new String[] { "x", "y" }, x, y); }
}
