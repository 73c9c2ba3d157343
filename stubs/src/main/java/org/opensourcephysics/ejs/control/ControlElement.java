// Stand-in for the simulation runtime's ControlElement (see stubs/ in the README).
package org.opensourcephysics.ejs.control;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An element of an EjsControl. A property is a constant, a control variable ("%name%", the
 * "variable" property, or a name given to a number or true/false property) or a method whose
 * result is read at every update ("%target.method()%").
 */
public abstract class ControlElement {
  private static final Set<String> NUMERIC = Set.of("x", "y", "sizex", "sizey", "visible", "enabled",
      "minimumX", "maximumX", "minimumY", "maximumY");
  private static final Set<String> ACTIONS = Set.of("action", "pressaction", "onExit", "_ejs_SecondAction_");
  EjsControl control;
  String name;
  protected ControlElement parent;
  private String position = "center";
  private final Map<String, String> links = new HashMap<>();
  private final Map<String, MethodWithOneParameter> methods = new HashMap<>(), actions = new HashMap<>();

  public ControlElement setProperty(String property, String value) {
    String text = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value;
    boolean percent = text.length() > 1 && text.startsWith("%") && text.endsWith("%");
    if (percent) text = text.substring(1, text.length() - 1);
    if (percent && text.contains("(")) {
      methods.put(property, control.method(text));
      set(property, methods.get(property).invoke(0, this));
    } else if (percent || property.equals("variable") || NUMERIC.contains(property) && !constant(text)) {
      links.put(property, text);
      if (control.get(text) != null) set(property, control.get(text));
    } else if (ACTIONS.contains(property)) actions.put(property, control.method(text));
    else if (property.equals("parent")) (parent = control.getElement(text)).add(this, position);
    else if (property.equals("position")) position = text;
    else if ((property.equals("value") || property.equals("selected")) && links.containsKey("variable"))
      control.put(links.get("variable"), text.equals("true") || text.equals("false") ? (Object) Boolean.valueOf(text) : Double.valueOf(text));
    else set(property, text);
    return this;
  }

  public void reset() { }
  public void initialize() { }
  public Component getVisual() { return null; }

  /** Adds a child element at a position (center, south, east...). */
  protected void add(ControlElement child, String position) { }

  /** Applies a property's value: a constant text or the value of its variable or method. */
  protected void set(String property, Object value) {
    Component visual = getVisual();
    if (visual == null) return;
    if (property.equals("background")) visual.setBackground(color(value));
    else if (property.equals("foreground")) visual.setForeground(color(value));
    else if (property.equals("enabled")) visual.setEnabled(bool(value));
  }

  /** Reads the properties linked to methods again. */
  protected void update() { methods.forEach((property, method) -> set(property, method.invoke(0, this))); }

  void refresh(String variable, Object value) {
    links.forEach((property, linked) -> { if (linked.equals(variable)) set(property, value); });
  }

  /**
   * A change made by the user: sets the variables of the linked properties, then, while the
   * control updates the simulation, runs their listeners, the action and the second action.
   */
  protected void input(String[] properties, Object... values) {
    List<String> changed = new ArrayList<>();
    for (int i = 0; i < properties.length; i++) {
      String variable = links.get(properties[i]);
      if (variable == null) continue;
      control.put(variable, values[i]);
      changed.add(variable);
    }
    if (!control.updateSimulation) return;
    for (String variable : changed)
      for (MethodWithOneParameter listener : control.listeners.getOrDefault(variable, List.of())) listener.invoke(0, this);
    run("action");
    run("_ejs_SecondAction_");
  }

  protected void run(String action) {
    MethodWithOneParameter method = actions.get(action);
    if (method != null) method.invoke(0, this);
  }

  /** The window an applet captures. */
  protected boolean isCaptured() { return name.equals(control.replaceName); }

  protected static double num(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value).trim());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
  }

  /** A colour by name (red, blue...); null for NULL. */
  protected static Color color(Object value) {
    try { return (Color) Color.class.getField(String.valueOf(value)).get(null); }
    catch (ReflectiveOperationException exc) { return null; }
  }

  protected static int[] ints(String text) {
    String[] parts = text.split(",");
    int[] values = new int[parts.length];
    for (int i = 0; i < parts.length; i++) values[i] = Integer.parseInt(parts[i].trim());
    return values;
  }

  private static boolean constant(String text) {
    if (text.equals("true") || text.equals("false")) return true;
    try { Double.parseDouble(text); return true; }
    catch (NumberFormatException exc) { return false; }
  }
}
