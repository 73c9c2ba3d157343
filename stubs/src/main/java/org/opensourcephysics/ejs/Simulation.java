// Stand-in for the simulation runtime's Simulation class (see stubs/ in the README).
package org.opensourcephysics.ejs;

import java.awt.EventQueue;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Pattern;

/**
 * Runs the animation of a model and its view, and reads and writes the model's public fields.
 */
public abstract class Simulation {
  private Model model;
  private View view;
  private URL codebase;
  private int delay = 100;
  private boolean autoplay;
  private volatile Thread thread;

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setFPS(int fps) { delay = 1000 / Math.max(1, fps); }
  public void setDelay(int delay) { this.delay = delay; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public boolean isPlaying() { return thread != null; }
  public boolean isPaused() { return thread == null; }

  /** Starts one thread that steps the model, on the event thread, then sleeps the delay. */
  public synchronized void play() {
    if (thread != null) return;
    thread = new Thread(this::run, "Simulation");
    thread.setDaemon(true);
    thread.start();
  }

  private void run() {
    Thread me = Thread.currentThread();
    try {
      while (thread == me) {
        EventQueue.invokeAndWait(() -> { if (thread == me) step(); });
        Thread.sleep(delay);
      }
    } catch (Exception exc) { exc.printStackTrace(); pause(); }
  }

  public synchronized void pause() { thread = null; }

  public void step() {
    model.step();
    update();
  }

  public void update() {
    model.update();
    view.update();
  }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    model.update();
    view.reset();
    view.initialize();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    view.read();
    model.initialize();
    model.update();
    view.initialize();
    view.update();
  }

  public void apply(String variable) { view.read(variable); }

  public void updateAfterModelAction() { update(); }

  /** Writes the model's public fields of primitive or String type to the file. */
  public boolean saveState(String filename) {
    Map<String, Object> state = new HashMap<>();
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(filename))) {
      for (Field field : model.getClass().getFields())
        if (field.getType().isPrimitive() || field.getType() == String.class)
          state.put(field.getName(), field.get(model));
      out.writeObject(state);
      return true;
    } catch (Exception exc) { return false; }
  }

  /** Sets the model's fields from a file written by saveState. */
  public boolean readState(String filename) {
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(filename))) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) in.readObject()).entrySet()) {
        Field field = field((String) entry.getKey());
        if (field != null) field.set(model, entry.getValue());
      }
    } catch (Exception exc) { return false; }
    update();
    return true;
  }

  public boolean setVariables(String message) { return setVariables(message, ";", "."); }

  /** Sets the model's fields from name=value pairs; false if any pair can't be set. */
  public boolean setVariables(String message, String delimiter, String decimalPoint) {
    boolean ok = true;
    for (String pair : message.split(Pattern.quote(delimiter))) {
      int equals = pair.indexOf('=');
      Field field = equals < 0 ? null : field(pair.substring(0, equals).trim());
      if (field == null) { ok = false; continue; }
      try {
        String value = pair.substring(equals + 1).trim().replace(decimalPoint, ".");
        Class<?> type = field.getType();
        if (type == double.class) field.setDouble(model, Double.parseDouble(value));
        else if (type == int.class) field.setInt(model, Integer.parseInt(value));
        else if (type == boolean.class) field.setBoolean(model, Boolean.parseBoolean(value));
        else field.set(model, value);
      } catch (Exception exc) { ok = false; }
    }
    update();
    return ok;
  }

  /** The values of the ';'-separated fields, joined by ';'; null when one is not a field. */
  public String getVariable(String variables) {
    StringJoiner values = new StringJoiner(";");
    for (String name : variables.split(";")) {
      Field field = field(name.trim());
      if (field == null) return null;
      try { values.add(String.valueOf(field.get(model))); }
      catch (IllegalAccessException exc) { return null; }
    }
    return values.toString();
  }

  private Field field(String name) {
    try { return model.getClass().getField(name); }
    catch (NoSuchFieldException exc) { return null; }
  }
}
