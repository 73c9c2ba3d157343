// Stand-in for the simulation runtime's Model interface (see stubs/ in the README).
package org.opensourcephysics.ejs;

/**
 * The model of a simulation: its variables and the code that resets, initializes, steps and
 * constrains them.
 */
public interface Model {
  View getView();
  Simulation getSimulation();
  void reset();
  void initialize();
  void step();
  void update();
}
