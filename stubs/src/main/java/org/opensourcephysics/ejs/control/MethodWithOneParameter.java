// Stand-in for the simulation runtime's MethodWithOneParameter (see stubs/ in the README).
package org.opensourcephysics.ejs.control;

import java.lang.reflect.Method;

/**
 * A public method of a target, named by a text such as "name", "name()" or "name(arg)" where arg
 * is one constant: true or false, an int, a double or a string in double quotes.
 */
public class MethodWithOneParameter {
  private final int type;
  private final Object target;
  private final Method method;
  private final Object[] arguments;
  private final MethodWithOneParameter second;

  public MethodWithOneParameter(int type, Object target, String method, String returnType,
      MethodWithOneParameter second, Object anObject) {
    this.type = type;
    this.target = target;
    this.second = second;
    String name = method.trim(), argument = "";
    int open = name.indexOf('(');
    if (open >= 0) {
      argument = name.substring(open + 1, name.lastIndexOf(')')).trim();
      name = name.substring(0, open).trim();
    }
    Class<?> parameter = null;
    Object value = null;
    if (argument.equals("true") || argument.equals("false")) {
      parameter = boolean.class;
      value = Boolean.valueOf(argument);
    } else if (argument.startsWith("\"") && argument.endsWith("\"") && argument.length() > 1) {
      parameter = String.class;
      value = argument.substring(1, argument.length() - 1);
    } else if (argument.matches("[-+]?\\d+")) {
      parameter = int.class;
      value = Integer.valueOf(argument);
    } else if (!argument.isEmpty()) {
      parameter = double.class;
      value = Double.valueOf(argument);
    }
    try {
      this.method = parameter == null ? target.getClass().getMethod(name) : target.getClass().getMethod(name, parameter);
    } catch (NoSuchMethodException exc) {
      throw new IllegalArgumentException("No public method " + method + " in " + target.getClass().getName());
    }
    arguments = parameter == null ? new Object[0] : new Object[] { value };
  }

  /** Calls the method when the type matches and returns its result, then the second method. */
  public Object invoke(int type, Object caller) {
    if (type != this.type) return null;
    Object result = null;
    try {
      result = method.invoke(target, arguments);
    } catch (Exception exc) {
      exc.printStackTrace();
    }
    if (second != null) second.invoke(type, caller);
    return result;
  }
}
