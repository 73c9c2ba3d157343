// Stand-in for the simulation runtime's ControlDrawingPanel (see stubs/ in the README).
package org.opensourcephysics.ejs.control.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.ejs.control.displayejs.ControlDrawable;

/**
 * Draws its children in world coordinates from minimumX..maximumX and minimumY..maximumY (y
 * upwards), inside pixel gutters (left, top, right, bottom). Pressing on an enabled child picks it
 * and dragging moves it.
 */
public class ControlDrawingPanel extends ControlElement {
  protected double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  protected int[] gutters = { 0, 0, 0, 0 };
  protected final List<ControlDrawable> drawables = new CopyOnWriteArrayList<>();
  private boolean square;
  private double scaleX = 1, scaleY = 1, originX, originY;
  private ControlDrawable dragged;
  protected final JPanel panel = new JPanel() {
    protected void paintComponent(Graphics graphics) {
      super.paintComponent(graphics);
      ControlDrawingPanel.this.scale();
      ControlDrawingPanel.this.paint((Graphics2D) graphics);
    }
  };

  public ControlDrawingPanel() {
    panel.setPreferredSize(new Dimension(300, 300));
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        scale();
        dragged = drawables.stream().filter(d -> d.pick(event.getX(), event.getY(), ControlDrawingPanel.this)).findFirst().orElse(null);
        if (dragged != null) dragged.press();
      }

      public void mouseDragged(MouseEvent event) {
        if (dragged != null) dragged.drag(toX(event.getX()), toY(event.getY()));
      }

      public void mouseReleased(MouseEvent event) { dragged = null; }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  public Component getVisual() { return panel; }

  protected void add(ControlElement child, String position) { drawables.add((ControlDrawable) child); }

  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": xmin = num(value); break;
      case "maximumX": xmax = num(value); break;
      case "minimumY": ymin = num(value); break;
      case "maximumY": ymax = num(value); break;
      case "square": square = bool(value); break;
      case "gutters": gutters = ints(String.valueOf(value)); break;
      default: super.set(property, value);
    }
    panel.repaint();
  }

  /** Fits the world box into the panel less its gutters; square keeps one unit equal on both axes. */
  protected void scale() {
    double width = panel.getWidth() - gutters[0] - gutters[2], height = panel.getHeight() - gutters[1] - gutters[3];
    scaleX = width / (xmax - xmin);
    scaleY = height / (ymax - ymin);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = gutters[0] + (width - scaleX * (xmax - xmin)) / 2;
    originY = gutters[1] + (height - scaleY * (ymax - ymin)) / 2;
  }

  protected void paint(Graphics2D g) { for (ControlDrawable drawable : drawables) drawable.paint(g, this); }

  public double toPixelX(double x) { return originX + (x - xmin) * scaleX; }
  public double toPixelY(double y) { return originY + (ymax - y) * scaleY; }
  public double toX(double pixel) { return xmin + (pixel - originX) / scaleX; }
  public double toY(double pixel) { return ymax - (pixel - originY) / scaleY; }
}
