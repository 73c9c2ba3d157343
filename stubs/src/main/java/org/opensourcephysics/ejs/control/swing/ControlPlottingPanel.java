// Stand-in for the simulation runtime's ControlPlottingPanel (see stubs/ in the README).
package org.opensourcephysics.ejs.control.swing;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;

import org.opensourcephysics.ejs.control.displayejs.ControlDrawable;
import org.opensourcephysics.ejs.control.displayejs.ControlTrace;

/**
 * A drawing panel that can scale itself to its traces' points, with a title, the two axes'
 * titles and their end values written around the plot. It draws no ticks or grid.
 */
public class ControlPlottingPanel extends ControlDrawingPanel {
  private final DecimalFormat number = new DecimalFormat("0.##");
  private String title = "", titleX = "", titleY = "";
  private boolean autoscaleX, autoscaleY;

  public ControlPlottingPanel() { gutters = new int[] { 50, 25, 20, 40 }; }

  protected void set(String property, Object value) {
    String text = String.valueOf(value);
    switch (property) {
      case "title": title = text; break;
      case "titleX": titleX = text; break;
      case "titleY": titleY = text; break;
      case "autoscaleX": autoscaleX = bool(value); break;
      case "autoscaleY": autoscaleY = bool(value); break;
      default: super.set(property, value);
    }
  }

  /**
   * Autoscaling here measures only traces, so particles or arrows do not widen the box, while the
   * runtime's plotting panel takes every measurable element into its autoscale.
   */
  protected void scale() {
    double[] box = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    for (ControlDrawable drawable : drawables)
      if (drawable instanceof ControlTrace) ((ControlTrace) drawable).extend(box);
    if (autoscaleX && box[0] <= box[1]) {
      xmin = box[0];
      xmax = box[1] > box[0] ? box[1] : box[0] + 1;
    }
    if (autoscaleY && box[2] <= box[3]) {
      ymin = box[2];
      ymax = box[3] > box[2] ? box[3] : box[2] + 1;
    }
    super.scale();
  }

  protected void paint(Graphics2D g) {
    super.paint(g);
    int left = gutters[0], top = gutters[1], right = panel.getWidth() - gutters[2], bottom = panel.getHeight() - gutters[3];
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.black);
    g.drawRect(left, top, right - left, bottom - top);
    g.drawString(title, (left + right - metrics.stringWidth(title)) / 2, top - 8);
    g.drawString(titleX, (left + right - metrics.stringWidth(titleX)) / 2, bottom + 32);
    g.drawString(titleY, 4, (top + bottom) / 2);
    g.drawString(number.format(xmin), left, bottom + 16);
    g.drawString(number.format(xmax), right - metrics.stringWidth(number.format(xmax)), bottom + 16);
    g.drawString(number.format(ymin), 4, bottom);
    g.drawString(number.format(ymax), 4, top + 10);
  }
}
