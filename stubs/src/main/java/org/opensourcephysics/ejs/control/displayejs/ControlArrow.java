// Stand-in for the simulation runtime's ControlArrow (see stubs/ in the README).
package org.opensourcephysics.ejs.control.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.ejs.control.swing.ControlDrawingPanel;

/** An arrow (style ARROW) or a plain segment (SEGMENT) from x,y by sizex,sizey; dragged by its tip. */
public class ControlArrow extends ControlDrawable {
  private boolean head = true;

  protected void set(String property, Object value) {
    if (property.equals("style")) head = !value.equals("SEGMENT");
    else super.set(property, value);
  }

  protected void draw(Graphics2D g, ControlDrawingPanel panel) {
    double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y), x1 = panel.toPixelX(x + sizex), y1 = panel.toPixelY(y + sizey);
    g.setColor(color);
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    double length = Math.hypot(x1 - x0, y1 - y0), angle = Math.atan2(y1 - y0, x1 - x0), side = Math.min(10, length / 2);
    if (head && length >= 1)
      for (double turn : new double[] { 2.7, -2.7 })
        g.draw(new Line2D.Double(x1, y1, x1 + side * Math.cos(angle + turn), y1 + side * Math.sin(angle + turn)));
  }

  protected boolean hit(double pixelX, double pixelY, ControlDrawingPanel panel) {
    return Math.hypot(pixelX - panel.toPixelX(x + sizex), pixelY - panel.toPixelY(y + sizey)) < 6;
  }

  public void drag(double x, double y) { input(new String[] { "sizex", "sizey" }, x - this.x, y - this.y); }
}
