package alvaRen;

import java.awt.Frame;
import java.net.URL;

import org.opensourcephysics.ejs.Simulation;

  /**
  * AlvaRenSimulation is a Simulation which uses the model AlvaRen.
  **/
class AlvaRenSimulation extends Simulation {
/**
* AlvaRenSimulation Constructor
**/
  public AlvaRenSimulation(AlvaRen _model, String _fileName, Frame _frame, URL _codeBase) {
    setCodebase(_codeBase);
    setModel(_model);
    // This is set before the view is built, so the view can reach the simulation through the
    // model.
    _model._simulation = this; // To allow circular reference
    setView(_model._view = new AlvaRenView(this,_fileName,_frame));
    setFPS(25);
    setAutoplay(false);
    // reset() runs the model's reset and initialize, so the view shows the starting state without
    // autoplay.
    reset();
  }
}
