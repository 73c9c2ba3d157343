/*
 * Simulates two projectiles under constant vertical acceleration and connects this model to an Ejs
 * simulation and view. The constructor builds AlvaRenSimulation, which writes itself and its view
 * back into _simulation and _view. Each step advances time by dt, then recomputes both balls in
 * closed form from their launch values, and update applies the landing check that pauses the run.
 * The action methods keep launch speed/angle and velocity components consistent by converting one
 * form into the other, then call _initialize to restart from the new initial state. The other
 * underscore methods forward controls and output to the simulation, view, applet or external-apps
 * handler.
 */
package alvaRen;

import java.applet.Applet;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JOptionPane;

import org.colos.ejs.external.ExternalApp;
import org.colos.ejs.external.ExternalAppsHandler;
import org.colos.ejs.external.ExternalClient;
import org.opensourcephysics.ejs.Model;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.MethodWithOneParameter;

/**
* AlvaRen is the Model of a MVC system.
**/
public class AlvaRen implements Model, ExternalClient {

 /**
  * Assigned by AlvaRenSimulation's constructor and again in this class's constructor, so it is
  * non-null once construction finishes.
  */
 public AlvaRenSimulation _simulation = null;
 public AlvaRenView _view = null;
 public AlvaRen _model = this;
 public Applet __theApplet = null;
 /**
  * Optional named method, run at startup and again after every _reset; null when no init method
  * was given.
  */
 public MethodWithOneParameter __initMethod = null;

/**
* A main method for this entire Java application.
* @param args java.lang.String[]
**/
public static void main(String[] args) {
  AlvaRen _model = new AlvaRen();
  // With "-init" but no second argument, args[1] throws ArrayIndexOutOfBoundsException, which the
  // catch below prints without stopping the program.
  if(args.length>0 && args[0].equals("-init")) {
    try {
      _model.__initMethod=new MethodWithOneParameter(0,_model,args[1],null,null,_model);
      _model.__initMethod.invoke(0,_model);
    } catch (Exception exc) { exc.printStackTrace(); }
  }
}
/**
* AlvaRen default constructor
**/
public AlvaRen() { 
  // Four nulls mean no file name, frame, code base or applet, so _getParameter will return null.
  this(null,null,null,null);
}
/**
* Sets the URL, frame and applet. Then constructs the simulation object and the view.
* @param _fileName String
* @param _theFrame Frame
* @param _codeBase URL
* @param _theApplet java.applet.Applet
**/
public AlvaRen(String _fileName, Frame _theFrame, URL _codeBase, Applet _theApplet) { 
  __theApplet = _theApplet;
  NumberFormat numberFormat = NumberFormat.getInstance();
  if(numberFormat instanceof DecimalFormat)
    ((DecimalFormat) numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.'); 
  // The simulation constructor also assigns _simulation and _view and calls reset() before this
  // line returns.
  _simulation = new AlvaRenSimulation(this,_fileName,_theFrame,_codeBase);
  // The cast holds because AlvaRenSimulation installs an AlvaRenView as its view.
  _view = (AlvaRenView) _simulation.getView(); 
}
/**
* Gets the view
**/
public View getView() { 	return _view;  }
/**
* Gets the simulation
**/
public Simulation getSimulation() { return _simulation; }

public void _play() { _simulation.play(); }
public void _pause() { _simulation.pause(); }
public void _step() { _simulation.step(); }
public void _setFPS(int fps) { _simulation.setFPS(fps); }
public void _setDelay(int delay) { _simulation.setDelay(delay); }

/**
 * External apps are reset first, then the simulation, and only then is the init method rerun, so
 * it acts on the fresh state.
 */
public void _reset() {  _external.reset(); 
 _simulation.reset(); 
if (__initMethod!=null) __initMethod.invoke(0,_model); }
/**
 * Unlike _reset, this does not rerun __initMethod.
 */
public void _initialize() {  _external.reset(); 
 _simulation.initialize(); }

/**
 * With a view, the dialog is placed relative to the named element; without one it has no parent
 * component.
 */
public void _alert(String elementName, String title, String message) {
 if(_view!=null)
 JOptionPane.showMessageDialog(_view.getVisual(elementName), message, title, JOptionPane.INFORMATION_MESSAGE);
 else 
 JOptionPane.showMessageDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE);
}

/**
 * Output goes to the view's message area when a view exists, otherwise to standard output; both
 * _println variants follow the same rule.
 */
public void _print(String str) {
    if(_view!=null)
   _view.print(str); 
 else System.out.print(str); 
}

public void _println(String str) {
    if(_view!=null)
   _view.println(str); 
 else System.out.println(str); 
}

public void _println() {
    if(_view!=null)
   _view.println(); 
 else System.out.println(); 
}


/**
 * Without a view there is nothing to clear, so the call does nothing.
 */
public void _clearMessages() {
    if(_view!=null)
   _view.clearMessages();
}

/**
 * A new DecimalFormat is built on each call, and an invalid pattern makes it throw
 * IllegalArgumentException; for example, 3.14159 with "0.00" gives 3.14, written with the default
 * locale's separator.
 */
public String _format(double d, String pattern) {
  return new DecimalFormat(pattern).format(d);
}

public String _getParameter(String name) {
  if(__theApplet==null) return null;
  return __theApplet.getParameter(name);
}

public boolean _isPlaying() { return _simulation.isPlaying(); }
public boolean _isPaused() { return _simulation.isPaused(); }

public boolean _saveState(String filename) { return _simulation.saveState(filename); }
public boolean _readState(String filename) { return _simulation.readState(filename); }

public boolean _setVariables(String message, String delimiter, String decimalPoint) { 
  return _simulation.setVariables(message, delimiter, decimalPoint);
}
public boolean _setVariables(String message) { 
  return _simulation.setVariables(message);
}
public String _getVariables(String variablesList) { 
  return _simulation.getVariable(variablesList);
}
/**
 * _clearView only reinitializes the view, while _resetView resets it first and then reinitializes
 * it.
 */
public void _clearView() { if(_view!=null) _view.initialize();
}
public void _resetView() {
  if(_view!=null) {
    _view.reset();
    _view.initialize();
  }
}

public void _onExit() { 
_external.quit();
_view.onExit();
}
public String _externalInitCommand(String _externalName) {
return "";
}


public synchronized void _externalSetValues(boolean sending, ExternalApp externalApp) {
}
public synchronized void _externalGetValues(boolean receiving, ExternalApp externalApp) {
}
/**
 * As an instance field initializer, this runs before any constructor body, so the handler already
 * exists while the simulation is being built.
 */
private ExternalAppsHandler _external = new ExternalAppsHandler("alvaRen.jar",this);

//================================================
// Variables                                      
public double time = 0;
/**
 * Time increment added by _evolution1 on each step.
 */
public double dt = 0.01;
public double G = 9.81;
public double PI = 3.141592654;
public int fps = 25;
public double x1 = 0;
public double y1 = 0;
public double vx1 = 0;
public double vy1 = 0;
public double x1_init = 0;
public double y1_init = 0;
public double u1_init = 50;
public double theta1_init = 90;
/**
 * Computed at construction from u1_init, theta1_init (degrees) and PI, which are declared earlier
 * and so are already set: 50 at 90° gives ux1 ≈ 0 and uy1 ≈ 50.
 */
public double ux1 = u1_init*Math.cos(theta1_init/180 * PI);
public double uy1 = u1_init*Math.sin(theta1_init/180 * PI);
public double a1 = -9.81;
public double x2 = 0;
public double y2 = 0;
public double vx2 = 0;
public double vy2 = 0;
/**
 * Ball 2 starts at (200, 200) with zero speed, so with a2 = -9.81 it falls straight down and
 * reaches y = 0 at t ≈ 6.39.
 */
public double x2_init = 200;
public double y2_init = 200;
public double u2_init = 0;
public double theta2_init = 0;
public double ux2 = u2_init*Math.cos(theta2_init/180 * PI);
public double uy2 = u2_init*Math.sin(theta2_init/180 * PI);
public double a2 = -9.81;
/**
 * Text of the play/pause button, which also serves as the toggle state read by playpause and
 * _method_for_buttonStep_enabled.
 */
public String label = "Play";
/**
 * Plot bounds; the box and line methods derive centres and sizes from them.
 */
public double ymin = -10;
public double ymax = 210;
public double xmin = -10;
public double xmax = 210;

//================================================
// Initialization and relaxation methods          
public void _initialization1() {

// ux1/uy1 are copied as they stand, so they must already match u1_init/theta1_init; the action
// methods keep them matched.
x1=x1_init;
y1=y1_init;
vx1=ux1;
vy1=uy1;
x2=x2_init;
y2=y2_init;
vx2=ux2;
vy2=uy2;
label="Play";
time=0;

}
//================================================
// Evolution methods                              
public void _evolution1() {

// Runs before the ball updates in step, so positions are computed for the new time.
time = time+dt;

}
public void _evolution2() {

ball_1();

}
public void _evolution3() {

ball_2();

}
//================================================
// Constraints methods                            
public void _constraints1() {

// Both balls must be below ground and still moving down; a single landed ball does not pause the
// run. With the defaults ball 2 lands near t ≈ 6.39 and ball 1 near t ≈ 10.19 (50/4.905), so the
// pause comes at the later one.
if((y1<0)&&(vy1<0)&&(y2<0)&&(vy2<0)) { // Both balls have landed

label = "Play";
_pause();
// Moves the last computed heights, which are negative at this point, onto the ground; velocities
// are left unchanged.
y1=0; // State variable
y2=0; // State variable

}

}
//================================================
// Custom methods                                 
   public void playpause(){
      // Any label other than "Play" is treated as running, so the next press pauses.
      if ("Play".equals(label)){
          label = "Pause"; 
          _play();
      }
      else {
           label = "Play";
           _pause();
      }
   }

   public void clearTrace(){
      _view.getElement("Trace1").reset();
   
      _view.getElement("Trace2").reset();
   
    }

   public void fpsSet(){
      _setFPS(fps);
   }   

   public void ball_1(){
      
      // Once the ball is below ground and falling, its state stays at the last computed values
      // while time keeps advancing.
      if ( (y1 < 0) && (vy1 < 0) ) return;
      // Closed-form motion from the launch values rather than step-by-step integration, so the
      // state at a given time does not depend on dt. Example: uy1 = 50, a1 = -9.81, time = 2 gives
      // y1 = 100 - 19.62 = 80.38 and vy1 = 30.38.
      x1  = x1_init + ux1*time;
      vx1 = ux1;
      y1  = y1_init + uy1*time +0.5*a1*time*time;
      vy1 = uy1+a1*time; 
   }

   public void ball_2(){
      
      // Same stop condition and closed form as ball_1, using the second ball's values.
      if ( (y2 < 0) && (vy2 < 0) ) return;
      x2  = x2_init + ux2*time;
      vx2 = ux2;
      y2  = y2_init + uy2*time +0.5*a2*time*time;
      vy2 = uy2+a2*time; 
   }
//================================================
// Action methods                         
public void _method_for_u1_action() {

 // Degrees are converted to radians before cos and sin; for example, 50 at 30° gives ux1 ≈ 43.30
 // and uy1 ≈ 25.00, then _initialize restarts the ball from these values.
 ux1 = u1_init*Math.cos(theta1_init/180 * PI);
 uy1 = u1_init*Math.sin(theta1_init/180 * PI); 
 _initialize();

}
public void _method_for_theta1_action() {

 ux1 = u1_init*Math.cos(theta1_init/180 * PI);
 uy1 = u1_init*Math.sin(theta1_init/180 * PI); 
 _initialize();

}
public void _method_for_ux1_action() {

// Speed and angle are recomputed from the components; atan2 keeps the quadrant of (ux1, uy1).
u1_init = Math.sqrt( ux1*ux1 + uy1*uy1 );
// Converts back to degrees; for example, ux1 = 30 and uy1 = 40 give u1_init = 50 and theta1_init ≈
// 53.13.
theta1_init = (Math.atan2(uy1, ux1)/PI)*180;
 _initialize();

}
public void _method_for_uy1_action() {

u1_init = Math.sqrt( ux1*ux1 + uy1*uy1 );
theta1_init = (Math.atan2(uy1, ux1)/PI)*180;
 _initialize();

}
public void _method_for_x1_init_action() {

 
 // Only reinitializes, so the ball moves to the new start position and time restarts at 0.
 _initialize();

}
public void _method_for_y1_init_action() {

 
 _initialize();

}
public void _method_for_a1_action() {

 
 _initialize();

}
public void _method_for_u2_action() {

// Mirrors the first ball's speed/angle-to-components conversion.
ux2 = u2_init*Math.cos(theta2_init/180 * PI);
 uy2 = u2_init*Math.sin(theta2_init/180 * PI); 
 _initialize();

}
public void _method_for_theta2_action() {

 ux2 = u2_init*Math.cos(theta2_init/180 * PI);
 uy2 = u2_init*Math.sin(theta2_init/180 * PI); 
 _initialize();

}
public void _method_for_ux2_action() {

// Mirrors the first ball's components-to-speed/angle conversion.
u2_init = Math.sqrt( ux2*ux2 + uy2*uy2 );
theta2_init = (Math.atan2(uy2, ux2)/PI)*180;
 _initialize();

}
public void _method_for_uy2_action() {

u2_init = Math.sqrt( ux2*ux2 + uy2*uy2 );
theta2_init = (Math.atan2(uy2, ux2)/PI)*180;
 _initialize();

}
public void _method_for_x2_init_action() {

 
 _initialize();

}
public void _method_for_y2_init_action() {

 
 _initialize();

}
public void _method_for_a2_action() {

 
 _initialize();

}
//================================================
// Action methods                         
public void _method_for_particle1_pressaction() {

// Pressing the particle pauses the run; its action method resumes it with _play.
_pause();

}
public void _method_for_particle1_action() {

_play();

}
public void _method_for_vx1_action() {

// The velocity elements' actions also only resume play.
_play();

}
public void _method_for_vy1_action() {

_play();

}
public double _method_for_box1_y() {
// Centre of the y range, which is (210 - (-10))/2 + (-10) = 100 with the defaults; the matching
// size is 220.
return (ymax-ymin)/2+ymin;
}
public double _method_for_box1_sizey() {
return ymax-ymin;
}
public double _method_for_linex1_sizey() {
return ymax-ymin;
}
/**
 * Width of the x range, 220 with the defaults.
 */
public double _method_for_liney1_sizex() {
return xmax-xmin;
}
public void _method_for_particle2_pressaction() {

_pause();

}
public void _method_for_particle2_action() {

_play();

}
public void _method_for_vx2_action() {

_play();

}
public void _method_for_vy2_action() {

_play();

}
public double _method_for_box2_y() {
return (ymax-ymin)/2+ymin;
}
public double _method_for_box2_sizey() {
return ymax-ymin;
}
public double _method_for_linex2_sizey() {
return ymax-ymin;
}
public double _method_for_liney2_sizex() {
return xmax-xmin;
}
public void _method_for_buttonPlayPause_action() {

playpause();

}
//================================================
// isEnabled methods                              
public boolean _method_for_buttonStep_enabled() {
// Stepping is enabled only while the button shows "Play", that is, while playpause has not started
// the run.
return "Play".equals(label);
}
//================================================
// Action methods                         
public void _method_for_buttonStep_action() {

_step();

}
public void _method_for_buttonReset_action() {

_reset();

}
public void _method_for_buttonInit_action() {

_initialize();

}
public void _method_for_ClearTrace_action() {

clearTrace();

}
public void _method_for_fps_action() {

fpsSet();

}
//================================================
// reset variables method                         
public void reset() {
// Restores each variable to its declared default and recomputes the velocity components after
// speed, angle and PI, as the field initializers do, so they match the default launch values.
time = 0;

dt = 0.01;

G = 9.81;

PI = 3.141592654;

fps = 25;

x1 = 0;

y1 = 0;

vx1 = 0;

vy1 = 0;

x1_init = 0;

y1_init = 0;

u1_init = 50;

theta1_init = 90;

ux1 = u1_init*Math.cos(theta1_init/180 * PI);

uy1 = u1_init*Math.sin(theta1_init/180 * PI);

a1 = -9.81;

x2 = 0;

y2 = 0;

vx2 = 0;

vy2 = 0;

x2_init = 200;

y2_init = 200;

u2_init = 0;

theta2_init = 0;

ux2 = u2_init*Math.cos(theta2_init/180 * PI);

uy2 = u2_init*Math.sin(theta2_init/180 * PI);

a2 = -9.81;

label = "Play";

ymin = -10;

ymax = 210;

xmin = -10;

xmax = 210;

}
//================================================
// Method to call initialization method           
public void initialize() {
  _initialization1();
}
public synchronized void step() {
  // Time must advance before both balls are recomputed from it. The method is synchronized, like
  // the external value hooks, so a step cannot interleave with those calls on this model.
  _evolution1();
  _evolution2();
  _evolution3();
}
public void update() {
  // Landing check that pauses the run and places both heights at ground level.
  _constraints1();
}

}
