/*
 * Starts the AlvaRen model inside an applet. When the applet has a parent frame, the model is
 * attached to that frame; otherwise it runs standalone with only the code base. After the model,
 * simulation and view are stored, an optional "init" applet parameter names a model method that is
 * invoked once and kept so _reset can rerun it.
 */
package alvaRen;

import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.control.MethodWithOneParameter;

  /**
  * AlvaRenApplet
  **/
  public class AlvaRenApplet extends LauncherApplet {

    public void _reset() {  ((AlvaRen) _model)._reset(); }
    public void _initialize() {  ((AlvaRen) _model)._initialize(); }

/**
* Constructor
**/
  public AlvaRenApplet() {}

/**
* Initializes the applet objects
**/
  public void init() { if(getParentFrame()!=null) {
    _model = new AlvaRen("2D_Kinematics",getParentFrame(),getCodeBase(),this);
    _simulation = _model.getSimulation();
    _view = _model.getView();
    // Only in the framed case is the view's window captured, under the same name passed to the
    // model.
    captureWindow(_model.getView(),"2D_Kinematics");
  } else { 
    _model = new AlvaRen(null,null,getCodeBase(),this);
    _simulation = _model.getSimulation();
    _view = _model.getView();
  }
  try {
    String _initParam = getParameter("init");
    if(_initParam!=null) {
      ((AlvaRen) _model).__initMethod=new MethodWithOneParameter(0,_model,_initParam,null,null,this);
      ((AlvaRen) _model).__initMethod.invoke(0,this);
    } 
  } catch (Exception exc) { exc.printStackTrace(); }
 }
  }
