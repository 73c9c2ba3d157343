// Stand-in for the simulation runtime's ControlTrace (see stubs/ in the README).
package org.opensourcephysics.ejs.control.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.opensourcephysics.ejs.control.swing.ControlDrawingPanel;

/**
 * A connected line through the points x,y had at each update. norepeat skips a point equal to the
 * last; maxpoints drops the oldest. Reset and initialize clear it.
 */
public class ControlTrace extends ControlDrawable {
  private final Deque<double[]> points = new ConcurrentLinkedDeque<>();
  private boolean norepeat;
  private int maxpoints;

  protected void set(String property, Object value) {
    if (property.equals("norepeat")) norepeat = bool(value);
    else if (property.equals("maxpoints")) maxpoints = (int) num(value);
    else super.set(property, value);
  }

  protected void update() {
    super.update();
    double[] last = points.peekLast();
    if (norepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] { x, y });
    if (maxpoints > 0 && points.size() > maxpoints) points.removeFirst();
    changed();
  }

  public void reset() {
    points.clear();
    changed();
  }

  public void initialize() { reset(); }

  /** Widens box (xmin, xmax, ymin, ymax) to hold every point. */
  public void extend(double[] box) {
    for (double[] point : points) {
      box[0] = Math.min(box[0], point[0]);
      box[1] = Math.max(box[1], point[0]);
      box[2] = Math.min(box[2], point[1]);
      box[3] = Math.max(box[3], point[1]);
    }
  }

  protected void draw(Graphics2D g, ControlDrawingPanel panel) {
    Path2D.Double path = new Path2D.Double();
    for (double[] point : points)
      if (path.getCurrentPoint() == null) path.moveTo(panel.toPixelX(point[0]), panel.toPixelY(point[1]));
      else path.lineTo(panel.toPixelX(point[0]), panel.toPixelY(point[1]));
    g.setColor(color);
    g.draw(path);
  }
}
