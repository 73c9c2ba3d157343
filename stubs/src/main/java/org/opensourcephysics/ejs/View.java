// Stand-in for the simulation runtime's View interface (see stubs/ in the README).
package org.opensourcephysics.ejs;

/**
 * The view of a simulation: shows the model's variables and reads the user's changes back.
 */
public interface View {
  void reset();
  void initialize();
  void read();
  void read(String variable);
  void update();
}
