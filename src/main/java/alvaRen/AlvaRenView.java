/*
 * Builds the two-ball 2D kinematics window and keeps it in step with the AlvaRen model that
 * AlvaRenSimulation supplies. The constructor resets the model, builds every Swing and drawing
 * element in createControl, pushes the model into them once and then registers one listener per
 * shared variable. After that, update copies model fields into the control's named variables
 * before redrawing, and read(String) copies a single edited variable back into the matching model
 * field. The variable names in createControl, update, read and the listener list are one shared
 * vocabulary, so renaming one means renaming it in all four places.
 */
package alvaRen;

import java.awt.Frame;

import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;

/**
 * Control layer that binds the AlvaRen model's fields to the Swing and drawing elements built
 * in createControl(). It also implements View so the simulation can push model changes to the
 * screen (update) and pull edits back (read).
 */
class AlvaRenView extends EjsControl implements View {
/**
 * Kept so update can report the play and pause state; the same object is also registered as an
 * action target under the name "_simulation".
 */
private AlvaRenSimulation _simulation= null;
/**
 * The model whose public fields are read and written by name; obtained by casting the simulation's
 * model, so the constructor fails with a ClassCastException if that model is not an AlvaRen.
 */
private AlvaRen _model= null;


/**
 * Order matters: the targets must be registered before createControl, because element action
 * strings such as "_model._onExit()" and "%_model._method_for_box1_y()%" refer to them by those
 * names. The model is reset before initialize and before any element reads its fields.
 */
public AlvaRenView(AlvaRenSimulation _simulation, String _string, Frame _frame) {
super(_simulation, _string, _frame);
this._simulation= _simulation;
_model= (AlvaRen) _simulation.getModel();
addTarget("_simulation", _simulation);
addTarget("_model", _model);
_model.reset();
initialize();
// createControl and the first update run with simulation updating switched off, and it is switched
// back on only after the control holds the model's values; the listeners are added last, after
// that switch.
setUpdateSimulation(false);
createControl();
update();
setUpdateSimulation(true);
// One listener per model variable handled in read(String): 32 in all, covering time, dt, G, PI,
// fps, eleven per ball and label plus the four axis limits. Each action string names the same
// variable it listens to, so a variable added to read(String) and update also needs a line here.
addListener("time", "apply(\"time\")");
addListener("dt", "apply(\"dt\")");
addListener("G", "apply(\"G\")");
addListener("PI", "apply(\"PI\")");
addListener("fps", "apply(\"fps\")");
addListener("x1", "apply(\"x1\")");
addListener("y1", "apply(\"y1\")");
addListener("vx1", "apply(\"vx1\")");
addListener("vy1", "apply(\"vy1\")");
addListener("x1_init", "apply(\"x1_init\")");
addListener("y1_init", "apply(\"y1_init\")");
addListener("u1_init", "apply(\"u1_init\")");
addListener("theta1_init", "apply(\"theta1_init\")");
addListener("ux1", "apply(\"ux1\")");
addListener("uy1", "apply(\"uy1\")");
addListener("a1", "apply(\"a1\")");
addListener("x2", "apply(\"x2\")");
addListener("y2", "apply(\"y2\")");
addListener("vx2", "apply(\"vx2\")");
addListener("vy2", "apply(\"vy2\")");
addListener("x2_init", "apply(\"x2_init\")");
addListener("y2_init", "apply(\"y2_init\")");
addListener("u2_init", "apply(\"u2_init\")");
addListener("theta2_init", "apply(\"theta2_init\")");
addListener("ux2", "apply(\"ux2\")");
addListener("uy2", "apply(\"uy2\")");
addListener("a2", "apply(\"a2\")");
addListener("label", "apply(\"label\")");
addListener("ymin", "apply(\"ymin\")");
addListener("ymax", "apply(\"ymax\")");
addListener("xmin", "apply(\"xmin\")");
addListener("xmax", "apply(\"xmax\")");
}
/**
 * Does nothing; the control pushes edits one variable at a time through read(String) instead.
 */
public void read() {

}
/**
 * Copies the control's current value for the named variable into the model field of the same name.
 * Every comparison is a separate if rather than an else-if chain, so all 32 run on each call, but
 * since the names are distinct at most one assignment happens. An unknown name, or null, matches
 * nothing (equals on a literal returns false for null), and the model is left unchanged. For
 * example, read("fps") runs only the getInt branch and stores the control's integer into
 * _model.fps.
 */
public void read(String _name) {
if("time".equals(_name)) _model.time= getDouble("time");
if("dt".equals(_name)) _model.dt= getDouble("dt");
if("G".equals(_name)) _model.G= getDouble("G");
if("PI".equals(_name)) _model.PI= getDouble("PI");
// fps is the one numeric variable read with getInt; every other numeric field uses getDouble.
if("fps".equals(_name)) _model.fps= getInt("fps");
if("x1".equals(_name)) _model.x1= getDouble("x1");
if("y1".equals(_name)) _model.y1= getDouble("y1");
if("vx1".equals(_name)) _model.vx1= getDouble("vx1");
if("vy1".equals(_name)) _model.vy1= getDouble("vy1");
if("x1_init".equals(_name)) _model.x1_init= getDouble("x1_init");
if("y1_init".equals(_name)) _model.y1_init= getDouble("y1_init");
if("u1_init".equals(_name)) _model.u1_init= getDouble("u1_init");
if("theta1_init".equals(_name)) _model.theta1_init= getDouble("theta1_init");
if("ux1".equals(_name)) _model.ux1= getDouble("ux1");
if("uy1".equals(_name)) _model.uy1= getDouble("uy1");
if("a1".equals(_name)) _model.a1= getDouble("a1");
if("x2".equals(_name)) _model.x2= getDouble("x2");
if("y2".equals(_name)) _model.y2= getDouble("y2");
if("vx2".equals(_name)) _model.vx2= getDouble("vx2");
if("vy2".equals(_name)) _model.vy2= getDouble("vy2");
if("x2_init".equals(_name)) _model.x2_init= getDouble("x2_init");
if("y2_init".equals(_name)) _model.y2_init= getDouble("y2_init");
if("u2_init".equals(_name)) _model.u2_init= getDouble("u2_init");
if("theta2_init".equals(_name)) _model.theta2_init= getDouble("theta2_init");
if("ux2".equals(_name)) _model.ux2= getDouble("ux2");
if("uy2".equals(_name)) _model.uy2= getDouble("uy2");
if("a2".equals(_name)) _model.a2= getDouble("a2");
// label is the only text variable; it is also the caption of the play/pause button through
// "%label%".
if("label".equals(_name)) _model.label= getString("label");
if("ymin".equals(_name)) _model.ymin= getDouble("ymin");
if("ymax".equals(_name)) _model.ymax= getDouble("ymax");
if("xmin".equals(_name)) _model.xmin= getDouble("xmin");
if("xmax".equals(_name)) _model.xmax= getDouble("xmax");
}
/**
 * Pushes the simulation state and all 32 model fields into the control, then calls super.update so
 * the bound elements redraw with those values. The setValue calls must come before super.update:
 * if _model.x1 is 120, setValue("x1", 120.0) runs first and the redraw then places particle1,
 * Trace1 and the ball 1 arrows at x = 120; in the reverse order they would draw the previous
 * step's value.
 */
@Override
public void update() {
// These two values have no model field and no listener; they flow only from the simulation to the
// control.
setValue("_isPlaying", _simulation.isPlaying());
setValue("_isPaused", _simulation.isPaused());
setValue("time", _model.time);
setValue("dt", _model.dt);
setValue("G", _model.G);
setValue("PI", _model.PI);
setValue("fps", _model.fps);
setValue("x1", _model.x1);
setValue("y1", _model.y1);
setValue("vx1", _model.vx1);
setValue("vy1", _model.vy1);
setValue("x1_init", _model.x1_init);
setValue("y1_init", _model.y1_init);
setValue("u1_init", _model.u1_init);
setValue("theta1_init", _model.theta1_init);
setValue("ux1", _model.ux1);
setValue("uy1", _model.uy1);
setValue("a1", _model.a1);
setValue("x2", _model.x2);
setValue("y2", _model.y2);
setValue("vx2", _model.vx2);
setValue("vy2", _model.vy2);
setValue("x2_init", _model.x2_init);
setValue("y2_init", _model.y2_init);
setValue("u2_init", _model.u2_init);
setValue("theta2_init", _model.theta2_init);
setValue("ux2", _model.ux2);
setValue("uy2", _model.uy2);
setValue("a2", _model.a2);
setValue("label", _model.label);
setValue("ymin", _model.ymin);
setValue("ymax", _model.ymax);
setValue("xmin", _model.xmin);
setValue("xmax", _model.xmax);
// Also re-evaluates the "%...%" expressions, so the box heights, line lengths and Step enabled
// state track the model on each call.
super.update();
}
/**
 * Declares the whole element tree by class name and element name. Each "parent" property names an
 * element declared earlier in this method, so parents always come before their children; new
 * elements should keep that order. A "variable" property binds an element to a control variable of
 * that name, a literal "value" or "selected" gives its starting state, and a string wrapped in %
 * is an expression evaluated against the model. Every element except the hidden frame carries the
 * same second action, updateAfterModelAction().
 */
private void createControl() {
// An invisible 10 by 10 frame; no element below names it as a parent.
addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame", "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("size", "10,10");
// The visible main window. Its hbox layout holds the split panel, and closing it calls the model's
// _onExit method; location and size are given as quoted strings.
addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame", "2D_Kinematics").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", "2D Kinematics").setProperty("layout", "hbox").setProperty("visible", "true").setProperty("location", "\"255,93\"").setProperty("size", "\"804,578\"").setProperty("background", "NULL");
// Its two children, panelWest and PanelEast, become the two sides of the horizontal split.
addNamed("org.opensourcephysics.ejs.control.swing.ControlSplitPanel", "SplitPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "2D_Kinematics").setProperty("orientation", "HORIZONTAL").setProperty("background", "NULL");
// A single-column grid, so its children stack top to bottom in the order declared: the Ball 1
// label, PanelBall1, the Ball2 label, PanelBall2, then the panel that holds the plot checkbox.
addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "panelWest").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "SplitPanel").setProperty("layout", "grid:0,1,0,0");
addNamed("org.opensourcephysics.ejs.control.swing.ControlLabel", "Label4").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelWest").setProperty("text", "Ball 1").setProperty("alignment", "LEFT").setProperty("size", "0,10").setProperty("background", "blue").setProperty("foreground", "blue");
// A three-column grid filled row by row in declaration order: row one is u1, theta1 and
// checkShowV1; row two ux1, uy1 and checkShowVx1; row three x1_init, y1_init and a1; row four the
// Ball, Line and Box checkboxes. Inserting an element here shifts every later cell by one.
addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "PanelBall1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelWest").setProperty("layout", "grid:0,3,0,0").setProperty("size", "0,5").setProperty("border", "10,5,10,5");
// The element is named u1 but is bound to the variable u1_init. The format string puts the "u="
// prefix into the displayed text, and editing the field also runs the model's u1 action method.
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "u1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PanelBall1").setProperty("variable", "u1_init").setProperty("value", "50.0").setProperty("format", "u=0.0").setProperty("action", "_model._method_for_u1_action()").setProperty("size", "0,10").setProperty("background", "NULL");
// No starting value is given here, so the field shows whatever the model holds for theta1_init.
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "theta1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PanelBall1").setProperty("variable", "theta1_init").setProperty("format", "theta=0").setProperty("action", "_model._method_for_theta1_action()").setProperty("background", "NULL");
// Drives show_v1, which is the visible property of the v1 velocity arrow.
addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox", "checkShowV1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "PanelBall1").setProperty("variable", "show_v1").setProperty("selected", "true").setProperty("text", "Show").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "ux1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PanelBall1").setProperty("variable", "ux1").setProperty("format", "ux=0.0").setProperty("action", "_model._method_for_ux1_action()").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "uy1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PanelBall1").setProperty("variable", "uy1").setProperty("format", "uy=0.0").setProperty("action", "_model._method_for_uy1_action()").setProperty("background", "NULL");
// Drives show_vx1, which sets the visibility of both the vx1 and the vy1 component arrows.
addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox", "checkShowVx1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "PanelBall1").setProperty("variable", "show_vx1").setProperty("selected", "true").setProperty("text", "Show").setProperty("enabled", "true").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "x1_init").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PanelBall1").setProperty("variable", "x1_init").setProperty("format", "x=0.0").setProperty("action", "_model._method_for_x1_init_action()").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "y1_init").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PanelBall1").setProperty("variable", "y1_init").setProperty("value", "0.0").setProperty("format", "y=0.0").setProperty("action", "_model._method_for_y1_init_action()").setProperty("background", "NULL");
// Starts at -9.81; the same literal starts a2 for ball 2.
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "a1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PanelBall1").setProperty("variable", "a1").setProperty("value", "-9.81").setProperty("format", "a=0.0").setProperty("action", "_model._method_for_a1_action()").setProperty("background", "NULL");
// show_ball1 hides or shows both particle1 and its Trace1 together.
addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox", "checkShowBall1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "PanelBall1").setProperty("variable", "show_ball1").setProperty("selected", "true").setProperty("text", "Ball").setProperty("enabled", "true").setProperty("background", "NULL");
// show_line1 controls both projection segments, linex1 and liney1.
addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox", "checkShowLine1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "PanelBall1").setProperty("variable", "show_line1").setProperty("selected", "false").setProperty("text", "Line").setProperty("enabled", "true").setProperty("background", "NULL");
// show_box1 controls the box1 rectangle drawn under ball 1.
addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox", "checkShowBox1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "PanelBall1").setProperty("variable", "show_box1").setProperty("selected", "false").setProperty("text", "Box").setProperty("enabled", "true").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlLabel", "Label5").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelWest").setProperty("text", "Ball2").setProperty("alignment", "LEFT").setProperty("size", "0,10").setProperty("background", "red").setProperty("foreground", "red");
// Same three-column layout and row order as PanelBall1, bound to the ball 2 variables; only the
// border insets differ.
addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "PanelBall2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelWest").setProperty("layout", "grid:0,3,0,0").setProperty("size", "0,5").setProperty("border", "10,2,10,2").setProperty("background", "NULL");
// Ball 2 starts with a speed of 0.0 and an angle of 0.0, while ball 1 starts at 50.0.
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "u2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PanelBall2").setProperty("variable", "u2_init").setProperty("value", "0.0").setProperty("format", "u=0.0").setProperty("action", "_model._method_for_u2_action()").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "theta2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PanelBall2").setProperty("variable", "theta2_init").setProperty("value", "0.0").setProperty("format", "theta=0").setProperty("action", "_model._method_for_theta2_action()").setProperty("background", "NULL");
// Unlike ball 1, every ball 2 checkbox starts unselected, so none of ball 2's drawing elements are
// shown until one is ticked.
addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox", "checkShowV2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "PanelBall2").setProperty("variable", "show_v2").setProperty("selected", "false").setProperty("text", "Show").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "ux2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PanelBall2").setProperty("variable", "ux2").setProperty("format", "ux=0.0").setProperty("action", "_model._method_for_ux2_action()").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "uy2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PanelBall2").setProperty("variable", "uy2").setProperty("format", "uy=0.0").setProperty("action", "_model._method_for_uy2_action()").setProperty("background", "NULL");
// Drives show_vx2, which controls both the vx2 and the vy2 arrows.
addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox", "checkShowVx22").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "PanelBall2").setProperty("variable", "show_vx2").setProperty("selected", "false").setProperty("text", "Show").setProperty("enabled", "true").setProperty("background", "NULL");
// Ball 2 starts at x = 200.0 and y = 200.0.
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "x2_init").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PanelBall2").setProperty("variable", "x2_init").setProperty("value", "200.0").setProperty("format", "x=0.0").setProperty("action", "_model._method_for_x2_init_action()").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "y2_init").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PanelBall2").setProperty("variable", "y2_init").setProperty("value", "200.0").setProperty("format", "y=0.0").setProperty("action", "_model._method_for_y2_init_action()").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "a2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PanelBall2").setProperty("variable", "a2").setProperty("value", "-9.81").setProperty("format", "a=0.0").setProperty("action", "_model._method_for_a2_action()").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox", "checkShowBall2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "PanelBall2").setProperty("variable", "show_ball2").setProperty("selected", "false").setProperty("text", "Ball").setProperty("enabled", "true").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox", "checkShowLine2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "PanelBall2").setProperty("variable", "show_line2").setProperty("selected", "false").setProperty("text", "Line").setProperty("enabled", "true").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox", "checkShowBox2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "PanelBall2").setProperty("variable", "show_box2").setProperty("selected", "false").setProperty("text", "Box").setProperty("enabled", "true").setProperty("background", "NULL");
// A one-column grid holding only the Show Plot checkbox.
addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "Panel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelWest").setProperty("layout", "grid:0,1,0,0").setProperty("background", "NULL");
// showPlot is the visible property of dialogPlot, so ticking this box opens the plot window and
// unticking it hides the window.
addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox", "checkBoxPlot").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "Panel").setProperty("variable", "showPlot").setProperty("selected", "false").setProperty("text", "Show Plot").setProperty("size", "0,10").setProperty("background", "NULL");
// A vertical box that stacks the billboard labels, the drawing panel, the button grid and
// panelChecks in that order.
addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "PanelEast").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "SplitPanel").setProperty("layout", "vbox");
// Three centred text labels stacked vertically above the drawing area.
addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "panelBillBoard").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "PanelEast").setProperty("layout", "vbox").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlLabel", "Label").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelBillBoard").setProperty("text", "Created by Example Academy Science Staff").setProperty("alignment", "CENTER").setProperty("background", "red").setProperty("foreground", "orange");
addNamed("org.opensourcephysics.ejs.control.swing.ControlLabel", "Label2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelBillBoard").setProperty("text", "using Easy Java Simulation").setProperty("alignment", "CENTER").setProperty("background", "red").setProperty("foreground", "orange");
addNamed("org.opensourcephysics.ejs.control.swing.ControlLabel", "Label3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelBillBoard").setProperty("text", "http://fem.um.es/Ejs").setProperty("alignment", "CENTER").setProperty("background", "red").setProperty("foreground", "orange");
// Autoscaling is off, so the visible region is always xmin to xmax by ymin to ymax, taken from
// model variables that update pushes. Changing those fields therefore rescales the view on the
// next update. Square keeps one unit the same length on both axes, which can leave unused margin
// along one axis.
addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel", "drawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "PanelEast").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax").setProperty("minimumY", "ymin").setProperty("maximumY", "ymax").setProperty("square", "true").setProperty("gutters", "10,0,10,0").setProperty("background", "white");
// Drawn from the ball's position with components (vx1, vy1), so its length is the velocity in
// drawing units. Enabled is false and no action is set, so it only displays.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "v1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizex", "vx1").setProperty("sizey", "vy1").setProperty("visible", "show_v1").setProperty("enabled", "false").setProperty("style", "ARROW").setProperty("color", "blue");
// Adds the point (x1, y1) on each refresh, connected into a path; norepeat is set to true.
// ClearTrace's model action is the button wired to clearing it.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace", "Trace1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("visible", "show_ball1");
// A 10 by 10 filled circle centred on (x1, y1). The model's pressaction method runs when the mouse
// presses the particle and its action method when the interaction completes, so dragging the ball
// is handled in the model.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle", "particle1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizex", "10").setProperty("sizey", "10").setProperty("visible", "show_ball1").setProperty("enabled", "true").setProperty("pressaction", "_model._method_for_particle1_pressaction()").setProperty("action", "_model._method_for_particle1_action()").setProperty("style", "FILLED_CIRCLE").setProperty("elementposition", "CENTERED").setProperty("color", "blue");
// Horizontal component only: sizey is 0, so the arrow runs from (x1, y1) to (x1 + vx1, y1). It is
// enabled with an action, so interacting with it runs the model's vx1 method.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "vx1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizex", "vx1").setProperty("sizey", "0").setProperty("visible", "show_vx1").setProperty("enabled", "true").setProperty("action", "_model._method_for_vx1_action()").setProperty("style", "ARROW").setProperty("color", "magenta");
// Vertical component: sizex is 0.0, so the arrow runs from (x1, y1) to (x1, y1 + vy1); it shares
// show_vx1 with the horizontal arrow.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "vy1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizex", "0.0").setProperty("sizey", "vy1").setProperty("sizez", "0.1").setProperty("visible", "show_vx1").setProperty("enabled", "true").setProperty("action", "_model._method_for_vy1_action()").setProperty("style", "ARROW").setProperty("color", "magenta");
// A rectangle 40 units wide at x1 whose y position and height are both computed by model methods
// on each update; it is drawn with no primary colour and a green secondary colour.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle", "box1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x1").setProperty("y", "%_model._method_for_box1_y()%").setProperty("sizex", "40").setProperty("sizey", "%_model._method_for_box1_sizey()%").setProperty("visible", "show_box1").setProperty("enabled", "true").setProperty("style", "RECTANGLE").setProperty("color", "NULL").setProperty("secondaryColor", "green");
// A vertical segment starting at (x1, ymin) whose length comes from a model method, so it rises
// from the bottom edge of the view at the ball's x position.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "linex1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x1").setProperty("y", "ymin").setProperty("sizex", "0").setProperty("sizey", "%_model._method_for_linex1_sizey()%").setProperty("visible", "show_line1").setProperty("enabled", "true").setProperty("style", "SEGMENT");
// A horizontal segment starting at (xmin, y1) whose length comes from a model method, running in
// from the left edge of the view at the ball's height.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "liney1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "xmin").setProperty("y", "y1").setProperty("sizex", "%_model._method_for_liney1_sizex()%").setProperty("sizey", "0").setProperty("visible", "show_line1").setProperty("enabled", "true").setProperty("style", "SEGMENT");
// The ball 2 elements below mirror ball 1's one for one, using x2, y2, vx2, vy2 and the ball 2
// flags and methods; only the particle colour (red) differs.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "v2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizex", "vx2").setProperty("sizey", "vy2").setProperty("visible", "show_v2").setProperty("enabled", "false").setProperty("style", "ARROW").setProperty("color", "blue");
// Hidden and shown by show_ball2 together with particle2.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace", "Trace2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("visible", "show_ball2");
// Same press and drag wiring as particle1, through the ball 2 model methods.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle", "particle2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizex", "10").setProperty("sizey", "10").setProperty("visible", "show_ball2").setProperty("enabled", "true").setProperty("pressaction", "_model._method_for_particle2_pressaction()").setProperty("action", "_model._method_for_particle2_action()").setProperty("style", "FILLED_CIRCLE").setProperty("elementposition", "CENTERED").setProperty("color", "red");
// Horizontal component arrow for ball 2, from (x2, y2) to (x2 + vx2, y2).
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "vx2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizex", "vx2").setProperty("sizey", "0").setProperty("visible", "show_vx2").setProperty("enabled", "true").setProperty("action", "_model._method_for_vx2_action()").setProperty("style", "ARROW").setProperty("color", "magenta");
// Vertical component arrow for ball 2, from (x2, y2) to (x2, y2 + vy2).
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "vy2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizex", "0.0").setProperty("sizey", "vy2").setProperty("sizez", "0.1").setProperty("visible", "show_vx2").setProperty("enabled", "true").setProperty("action", "_model._method_for_vy2_action()").setProperty("style", "ARROW").setProperty("color", "magenta");
// Width 40 at x2, with its y position and height taken from the ball 2 model methods.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle", "box2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x2").setProperty("y", "%_model._method_for_box2_y()%").setProperty("sizex", "40").setProperty("sizey", "%_model._method_for_box2_sizey()%").setProperty("visible", "show_box2").setProperty("enabled", "true").setProperty("style", "RECTANGLE").setProperty("color", "NULL").setProperty("secondaryColor", "green");
// Vertical segment rising from the bottom edge at x2.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "linex2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x2").setProperty("y", "ymin").setProperty("sizex", "0").setProperty("sizey", "%_model._method_for_linex2_sizey()%").setProperty("visible", "show_line2").setProperty("enabled", "true").setProperty("style", "SEGMENT");
// Horizontal segment running in from the left edge at y2.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "liney2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "xmin").setProperty("y", "y2").setProperty("sizex", "%_model._method_for_liney2_sizex()%").setProperty("sizey", "0").setProperty("visible", "show_line2").setProperty("enabled", "true").setProperty("style", "SEGMENT");
// A four-column grid filled row by row: Play/Pause, Step, Reset and Init in row one, then
// ClearTrace, fps and dt in row two.
addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "panelButtons").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "PanelEast").setProperty("layout", "grid:0,4,0,0").setProperty("border", "8,2,2,2").setProperty("background", "NULL");
// The caption is the model's label string, refreshed on each update, so the model changes the text
// between play and pause by assigning label.
addNamed("org.opensourcephysics.ejs.control.swing.ControlButton", "buttonPlayPause").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panelButtons").setProperty("text", "%label%").setProperty("enabled", "true").setProperty("action", "_model._method_for_buttonPlayPause_action()").setProperty("background", "NULL");
// Whether Step can be clicked is recomputed from a model method on each update rather than being
// fixed here.
addNamed("org.opensourcephysics.ejs.control.swing.ControlButton", "buttonStep").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelButtons").setProperty("text", "Step").setProperty("enabled", "%_model._method_for_buttonStep_enabled()%").setProperty("action", "_model._method_for_buttonStep_action()").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlButton", "buttonReset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelButtons").setProperty("text", "Reset").setProperty("action", "_model._method_for_buttonReset_action()").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlButton", "buttonInit").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelButtons").setProperty("text", "Init").setProperty("action", "_model._method_for_buttonInit_action()").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlButton", "ClearTrace").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelButtons").setProperty("text", "ClearTrace").setProperty("action", "_model._method_for_ClearTrace_action()").setProperty("size", "0,10").setProperty("background", "NULL");
// Bound to the integer fps variable; editing it also runs the model's fps action method.
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "fps").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelButtons").setProperty("variable", "fps").setProperty("format", "fps=0").setProperty("action", "_model._method_for_fps_action()").setProperty("size", "0,10").setProperty("background", "NULL");
// Has no action property, so an edit reaches the model only through the dt variable binding and
// its listener.
addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "dt").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelButtons").setProperty("variable", "dt").setProperty("format", "dt=0.00").setProperty("size", "0,10").setProperty("background", "NULL");
addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "panelChecks").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "PanelEast").setProperty("layout", "hbox").setProperty("size", "0,10").setProperty("background", "NULL");
// A separate window whose visibility follows showPlot; like the main frame it sets waitForReset to
// true.
addNamed("org.opensourcephysics.ejs.control.swing.ControlDialog", "dialogPlot").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", "dialogPlot").setProperty("layout", "border").setProperty("visible", "showPlot").setProperty("location", "360,0").setProperty("size", "444,249");
// Both axes autoscale, so the plot range grows to fit the data without any limits from the model.
addNamed("org.opensourcephysics.ejs.control.swing.ControlPlottingPanel", "plottingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "dialogPlot").setProperty("title", "Y vs. Time").setProperty("titleX", "time").setProperty("titleY", "y").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true");
// Plots time against y1, so only ball 1's height is recorded. It keeps at most 1000 points, and
// with skippoints at 0 a point is added on each update.
addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace", "dataset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "time").setProperty("y", "y1").setProperty("maxpoints", "1000").setProperty("skippoints", "0").setProperty("connected", "true");
}
}
