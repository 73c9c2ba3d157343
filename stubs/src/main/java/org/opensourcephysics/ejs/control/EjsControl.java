// Stand-in for the simulation runtime's EjsControl (see stubs/ in the README).
package org.opensourcephysics.ejs.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A set of named elements (windows, panels, fields, drawables) whose properties are linked to the
 * control's variables and to methods of its targets. The simulation is the default target.
 */
public class EjsControl {
  private final Object simulation;
  final String replaceName;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  final Map<String, List<MethodWithOneParameter>> listeners = new HashMap<>();
  boolean updateSimulation = true;

  /** The window named replaceName is never shown by itself: an applet captures it. */
  public EjsControl(Object simulation, String replaceName, Frame owner) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addNamed(String className, String name) {
    try {
      ControlElement element = (ControlElement) Class.forName(className).getDeclaredConstructor().newInstance();
      element.control = this;
      element.name = name;
      elements.put(name, element);
      return element;
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot create " + className, exc);
    }
  }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(method(method));
  }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setValue(String name, double value) { put(name, value); }
  public void setValue(String name, int value) { put(name, value); }
  public void setValue(String name, boolean value) { put(name, value); }
  public void setValue(String name, String value) { put(name, value); }
  public double getDouble(String name) { return ControlElement.num(variables.get(name)); }
  public int getInt(String name) { return (int) getDouble(name); }
  public String getString(String name) { return String.valueOf(variables.get(name)); }

  /** Sets a variable and, when it changes, every element property linked to it. */
  void put(String name, Object value) {
    if (value.equals(variables.put(name, value))) return;
    for (ControlElement element : elements.values()) element.refresh(name, value);
  }

  Object get(String name) { return variables.get(name); }

  /** "target.method(...)" on a target added by name, or "method(...)" on the simulation. */
  MethodWithOneParameter method(String text) {
    int dot = text.indexOf('.'), open = text.indexOf('(');
    Object target = dot > 0 && (open < 0 || dot < open) ? targets.get(text.substring(0, dot)) : null;
    if (target == null) return new MethodWithOneParameter(0, simulation, text, null, null, null);
    return new MethodWithOneParameter(0, target, text.substring(dot + 1), null, null, null);
  }

  public void update() { for (ControlElement element : elements.values()) element.update(); }
  public void reset() { for (ControlElement element : elements.values()) element.reset(); }
  public void initialize() { for (ControlElement element : elements.values()) element.initialize(); }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getVisual(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getVisual();
  }

  public void print(String text) { System.out.print(text); }
  public void println(String text) { System.out.println(text); }
  public void println() { System.out.println(); }
  /** Messages go to standard output, where there is nothing to clear. */
  public void clearMessages() { }

  public void onExit() {
    for (ControlElement element : elements.values())
      if (element.getVisual() instanceof Window) ((Window) element.getVisual()).dispose();
  }
}
