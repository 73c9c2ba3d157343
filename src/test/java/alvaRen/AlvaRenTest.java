/*
 * Tests that drive a simulation model through its Swing view, always on the event thread, reading
 * results from the model's public fields and from the view's components. start builds a model and
 * records it, so close can pause every model and dispose all windows after each test. Helpers
 * press buttons, type into fields and fire their action, and read labels. Drawing is checked by
 * counting exact-colour pixels in an offscreen paint of a panel. Several tests sleep real time, so
 * they depend on the play thread's timing, and one runs this class's main in a fresh JVM to check
 * that closing the window ends the program.
 */
package alvaRen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.opensourcephysics.ejs.control.swing.ControlDrawingPanel;

import appletviewer.AppletHost;

/** The jobs of 2D Kinematics, run through AlvaRen as main creates it, under a display. */
class AlvaRenTest {
  /**
   * Every model started is kept here so close can pause it; otherwise a playing thread could keep
   * stepping while later tests run.
   */
  private final List<AlvaRen> models = new ArrayList<>();

  private AlvaRen start() throws Exception {
    AlvaRen model = new AlvaRen();
    models.add(model);
    // An empty invokeAndWait returns only after the events queued before it have run, so the work
    // the constructor put on the event thread is done before any assertion.
    edt(() -> { });
    return model;
  }

  @AfterEach
  void close() throws Exception {
    edt(() -> {
      // Pausing comes before disposing, and both run on the event thread, so no queued step runs
      // against a disposed view.
      for (AlvaRen model : models) model._pause();
      // Window.getWindows also returns the windows opened by main, alerts and the applet host, so
      // those are disposed too; disposing fires no WINDOW_CLOSING, so the host frame's exit
      // listener is not triggered.
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  /**
   * invokeAndWait throws when called from the event thread itself, so click, enter, count and
   * steps must not be called inside an edt action.
   */
  private static void edt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  private static void click(AlvaRen model, String name) throws Exception {
    // doClick runs the button's listeners synchronously, so the model has handled the press when
    // click returns.
    edt(() -> ((AbstractButton) model._view.getVisual(name)).doClick());
  }

  private static void enter(AlvaRen model, String name, String text) throws Exception {
    edt(() -> {
      JTextField field = (JTextField) model._view.getVisual(name);
      field.setText(text);
      // setText alone fires no action; postActionEvent notifies the field's action listeners as
      // pressing Enter would.
      field.postActionEvent();
    });
  }

  private static String text(AlvaRen model, String name) {
    Component component = model._view.getVisual(name);
    // Any component that is not a button is cast to JTextField, so a label or other kind would
    // throw ClassCastException.
    return component instanceof AbstractButton ? ((AbstractButton) component).getText() : ((JTextField) component).getText();
  }

  /** How many pixels of the panel's picture have this colour. */
  private static int count(AlvaRen model, String panel, Color color) throws Exception {
    Component component = model._view.getVisual(panel);
    // The image takes the component's current size; a zero width or height would make the
    // BufferedImage constructor throw.
    BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
    edt(() -> component.paint(image.getGraphics()));
    int count = 0;
    for (int x = 0; x < image.getWidth(); x++)
      for (int y = 0; y < image.getHeight(); y++)
        if (image.getRGB(x, y) == color.getRGB()) count++;
    return count;
  }

  /** The component showing this text in the newest displayable window with this title. */
  private static Component find(String title, String text) {
    Frame frame = null;
    // The loop keeps the last match in Frame.getFrames order, and isDisplayable skips disposed
    // frames that getFrames still lists.
    for (Frame each : Frame.getFrames()) if (each.isDisplayable() && each.getTitle().equals(title)) frame = each;
    return frame == null ? null : find(frame, text);
  }

  /** As find, but waits up to two seconds for the first step of a run to show the text. */
  private static Component await(String title, String text) throws Exception {
    // Twenty tries of 100 ms make the two seconds; the final find returns null if the text never
    // appeared.
    for (int i = 0; i < 20 && find(title, text) == null; i++) Thread.sleep(100);
    return find(title, text);
  }

  private static Component find(Container container, String text) {
    for (Component component : container.getComponents()) {
      // Only buttons and text components match, so text shown by a label is never found.
      if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())
          || component instanceof JTextComponent && text.equals(((JTextComponent) component).getText())) return component;
      // Search is depth first: a container's own children are searched before its later siblings.
      Component inside = component instanceof Container ? find((Container) component, text) : null;
      if (inside != null) return inside;
    }
    return null;
  }

  private static void steps(AlvaRen model, int count) throws Exception {
    // Each click is synchronous, so count presses advance time by count times dt as long as Step
    // stays enabled.
    for (int i = 0; i < count; i++) click(model, "buttonStep");
  }

  private static void mouse(Component panel, int id, int x, int y) {
    // dispatchEvent delivers on the calling thread, so this is called inside edt actions; the
    // event carries time 0, no modifiers and one click of button 1.
    panel.dispatchEvent(new MouseEvent(panel, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  void startShowsTheWindowWithTheModelsValues() throws Exception {
    AlvaRen model = start();
    JFrame frame = (JFrame) model._view.getVisual("2D_Kinematics");
    assertTrue(frame.isShowing());
    assertEquals("2D Kinematics", frame.getTitle());
    assertEquals(new Dimension(804, 578), frame.getSize());
    assertEquals("u=50.0", text(model, "u1"));
    assertEquals("theta=90", text(model, "theta1"));
    assertEquals("uy=50.0", text(model, "uy1"));
    assertEquals("fps=25", text(model, "fps"));
    assertEquals("dt=0.01", text(model, "dt"));
    assertEquals("Play", text(model, "buttonPlayPause"));
    assertTrue(count(model, "drawingPanel", Color.blue) > 20);
    assertTrue(count(model, "drawingPanel", Color.magenta) > 20);
  }

  @Test
  void playMovesTheBallsAtAboutFpsAndPauseStopsAtOnce() throws Exception {
    AlvaRen model = start();
    click(model, "buttonPlayPause");
    assertEquals("Pause", text(model, "buttonPlayPause"));
    assertTrue(model._isPlaying());
    // At 25 fps the play thread sleeps 40 ms after each step, so a second gives about 25 steps of
    // 0.01, near 0.25; the bounds leave room for slow scheduling.
    Thread.sleep(1000);
    click(model, "buttonPlayPause");
    double time = model.time;
    assertTrue(time > 0.05 && time < 0.3, "25 steps of 0.01 in a second, not " + time);
    assertTrue(model.y1 > 0);
    assertEquals("Play", text(model, "buttonPlayPause"));
    Thread.sleep(200);
    // A step already queued when pause runs finds the thread field cleared and does nothing, so
    // time stays frozen.
    assertEquals(time, model.time);
  }

  @Test
  void theRunStopsByItselfWhenBothBallsAreBelowGround() throws Exception {
    AlvaRen model = start();
    // At 1000 fps the delay is 1 ms, so the whole flight runs within the 30 seconds the loop
    // waits.
    enter(model, "fps", "1000");
    click(model, "buttonPlayPause");
    for (int i = 0; i < 300 && model._isPlaying(); i++) Thread.sleep(100);
    edt(() -> { });
    assertTrue(model._isPaused());
    assertEquals(0, model.y1);
    assertEquals(0, model.y2);
    // Ball 1 starts with uy 50 under g 9.81 and lands after 2 times 50 over 9.81, about 10.19 s.
    assertEquals(10.2, model.time, 0.02);
  }

  @Test
  void stepAdvancesOneDtAndIsEnabledOnlyWhilePaused() throws Exception {
    AlvaRen model = start();
    steps(model, 1);
    assertEquals(0.01, model.time, 1e-12);
    // One step of 0.01 gives y = 50 times 0.01 minus half of 9.81 times 0.0001, which is 0.5 minus
    // 0.00049, or 0.49951.
    assertEquals(50 * 0.01 - 0.5 * 9.81 * 0.01 * 0.01, model.y1, 1e-9);
    click(model, "buttonPlayPause");
    assertFalse(model._view.getVisual("buttonStep").isEnabled());
    click(model, "buttonPlayPause");
    assertTrue(model._view.getVisual("buttonStep").isEnabled());
  }

  @Test
  void resetRestoresTheDefaults() throws Exception {
    AlvaRen model = start();
    enter(model, "u1", "60");
    enter(model, "dt", "0.02");
    steps(model, 3);
    click(model, "buttonReset");
    assertEquals(50, model.u1_init);
    assertEquals(0.01, model.dt);
    assertEquals(0, model.time);
    assertEquals("u=50.0", text(model, "u1"));
    assertEquals("dt=0.01", text(model, "dt"));
  }

  @Test
  void initStartsAgainFromTheInitialValuesWithTracesCleared() throws Exception {
    AlvaRen model = start();
    // The field is set directly on the event thread, with no view read, so Init is expected to
    // start ball 1 from x 30.
    edt(() -> model.x1_init = 30);
    steps(model, 40);
    // Forty steps leave a trace; after Init fewer black pixels show it was cleared.
    int trace = count(model, "drawingPanel", Color.black);
    click(model, "buttonInit");
    assertEquals(0, model.time);
    assertEquals(30, model.x1);
    assertEquals(0, model.y1);
    assertTrue(count(model, "drawingPanel", Color.black) < trace);
  }

  @Test
  void initialConditionsRecomputeTheOtherPairAndRestart() throws Exception {
    AlvaRen model = start();
    steps(model, 2);
    // Changing an initial condition is expected to restart time at 0; theta 0 with u 50 gives ux
    // 50 and uy 0.
    enter(model, "theta1", "0");
    assertEquals(50, model.ux1, 1e-9);
    assertEquals(0, model.uy1, 1e-9);
    assertEquals(0, model.time);
    // Input may keep its label prefix; with ux 50 and uy 50, u is the square root of 5000, about
    // 70.7, at 45 degrees.
    enter(model, "uy1", "uy=50");
    assertEquals("u=70.7", text(model, "u1"));
    assertEquals("theta=45", text(model, "theta1"));
    enter(model, "x1_init", "5");
    enter(model, "a1", "a=-2");
    assertEquals(5, model.x1);
    assertEquals(-2, model.a1);
    // A non-numeric entry is expected to leave both the value and its shown text unchanged.
    enter(model, "u1", "fast");
    assertEquals("u=70.7", text(model, "u1"));
    assertEquals(Math.sqrt(5000), model.u1_init, 1e-9);
    enter(model, "u2", "10");
    enter(model, "theta2", "90");
    assertEquals(10, model.uy2, 1e-6);
    enter(model, "ux2", "10");
    assertEquals("theta=45", text(model, "theta2"));
  }

  @Test
  void fpsSetsTheRateAndDtTheStep() throws Exception {
    AlvaRen model = start();
    enter(model, "dt", "0.02");
    steps(model, 1);
    assertEquals(0.02, model.time, 1e-12);
    // At 4 fps the delay is 250 ms, so a second holds about four or five steps of 0.02; the bound
    // of 7 steps leaves a margin.
    enter(model, "fps", "fps=4");
    assertEquals(4, model.fps);
    click(model, "buttonPlayPause");
    Thread.sleep(1000);
    click(model, "buttonPlayPause");
    assertTrue(model.time <= 0.02 * 7, "at most 5 steps at 4 fps, not " + model.time);
  }

  @Test
  void checkBoxesShowAndHideEachPartOfTheBalls() throws Exception {
    AlvaRen model = start();
    // The clicks toggle state that carries forward, so each count reflects all the earlier clicks;
    // red appears only after checkShowBall2.
    assertEquals(0, count(model, "drawingPanel", Color.red));
    click(model, "checkShowVx1");
    assertEquals(0, count(model, "drawingPanel", Color.magenta));
    int blue = count(model, "drawingPanel", Color.blue);
    click(model, "checkShowV1");
    assertTrue(count(model, "drawingPanel", Color.blue) < blue);
    click(model, "checkShowBall1");
    assertEquals(0, count(model, "drawingPanel", Color.blue));
    assertEquals(0, count(model, "drawingPanel", Color.black));
    click(model, "checkShowLine1");
    assertTrue(count(model, "drawingPanel", Color.black) > 100);
    click(model, "checkShowBox1");
    assertTrue(count(model, "drawingPanel", Color.green) > 100);
    click(model, "checkShowBall2");
    assertTrue(count(model, "drawingPanel", Color.red) > 20);
  }

  @Test
  void clearTraceEmptiesTheTraces() throws Exception {
    AlvaRen model = start();
    steps(model, 40);
    int trace = count(model, "drawingPanel", Color.black);
    click(model, "ClearTrace");
    assertTrue(count(model, "drawingPanel", Color.black) < trace - 10);
  }

  @Test
  void showPlotOpensTheGrowingPlotOfBall1() throws Exception {
    AlvaRen model = start();
    JDialog dialog = (JDialog) model._view.getVisual("dialogPlot");
    assertFalse(dialog.isShowing());
    click(model, "checkBoxPlot");
    assertTrue(dialog.isShowing());
    assertEquals("dialogPlot", dialog.getTitle());
    int plot = count(model, "plottingPanel", Color.black);
    steps(model, 30);
    // Thirty steps of ball 1 must add more than 50 black pixels to the open plot.
    assertTrue(count(model, "plottingPanel", Color.black) > plot + 50);
    click(model, "checkBoxPlot");
    assertFalse(dialog.isShowing());
  }

  @Test
  void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The child JVM reuses this JVM and classpath and runs main below; exit code 0 is the only
    // accepted result.
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), AlvaRenTest.class.getName())
        .inheritIO().start();
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, process.exitValue());
  }

  /** Closes the window of a new AlvaRen; exits 5 unless _onExit disposed it. */
  public static void main(String[] args) throws Exception {
    Window window = (Window) new AlvaRen()._view.getVisual("2D_Kinematics");
    // halt skips the other hooks and forces code 5 whenever the JVM exits while the window is
    // still displayable.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> { if (window.isDisplayable()) Runtime.getRuntime().halt(5); }));
    // WINDOW_CLOSING is dispatched on the event thread, as when the user closes the window.
    EventQueue.invokeLater(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
    Thread.sleep(30000);
    // Reached only if closing did not end the program within 30 s; the hook still runs then and
    // turns the code into 5 if the window was never disposed.
    System.exit(3);
  }

  @Test
  void initArgumentRunsTheMethodAtStartAndAfterEachReset() throws Exception {
    AlvaRen.main(new String[] { "-init", "playpause()" });
    // await is used because main may build the window after it returns; Pause showing means the
    // -init method started play, and Reset runs it again.
    assertNotNull(await("2D Kinematics", "Pause"));
    edt(() -> ((AbstractButton) find("2D Kinematics", "Reset")).doClick());
    assertNotNull(await("2D Kinematics", "Pause"));
    edt(() -> ((AbstractButton) find("2D Kinematics", "Pause")).doClick());
    edt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
    // -init with no value is expected to run nothing, leaving the button on Play.
    AlvaRen.main(new String[] { "-init" });
    edt(() -> { });
    assertNotNull(find("2D Kinematics", "Play"));
  }

  @Test
  void draggingMovesBallsAndComponentArrowsIntoTheModel() throws Exception {
    AlvaRen model = start();
    ControlDrawingPanel drawing = (ControlDrawingPanel) model._view.getElement("drawingPanel");
    Component panel = drawing.getVisual();
    count(model, "drawingPanel", Color.blue);
    click(model, "buttonPlayPause");
    edt(() -> {
      // Pressing near ball 1 at the origin is expected to pause, and dragging to (100, 80) moves
      // ball 1 there and resumes play.
      mouse(panel, MouseEvent.MOUSE_PRESSED, (int) drawing.toPixelX(0), (int) drawing.toPixelY(-2));
      assertTrue(model._isPaused());
      mouse(panel, MouseEvent.MOUSE_DRAGGED, (int) drawing.toPixelX(100), (int) drawing.toPixelY(80));
      assertEquals(100, model.x1, 1);
      assertEquals(80, model.y1, 1);
      assertTrue(model._isPlaying());
      // The test pauses before releasing so no play steps run between the two drags.
      model._pause();
      mouse(panel, MouseEvent.MOUSE_RELEASED, 0, 0);
    });
    edt(() -> {
      mouse(panel, MouseEvent.MOUSE_PRESSED, (int) drawing.toPixelX(100), (int) drawing.toPixelY(130));
      mouse(panel, MouseEvent.MOUSE_DRAGGED, (int) drawing.toPixelX(150), (int) drawing.toPixelY(160));
      // The drag ends 80 above the ball at y 80; the expected vy1 of 80 with vx1 still 0 means
      // only the vertical offset is taken.
      assertEquals(80, model.vy1, 1);
      assertEquals(0, model.vx1, 1e-6);
      assertTrue(model._isPlaying());
      model._pause();
      mouse(panel, MouseEvent.MOUSE_RELEASED, 0, 0);
      // A press on empty space must move nothing and leave the run paused.
      mouse(panel, MouseEvent.MOUSE_PRESSED, (int) drawing.toPixelX(20), (int) drawing.toPixelY(190));
      mouse(panel, MouseEvent.MOUSE_DRAGGED, (int) drawing.toPixelX(30), (int) drawing.toPixelY(10));
      assertEquals(100, model.x1, 1);
      assertEquals(80, model.vy1, 1);
      assertTrue(model._isPaused());
    });
  }

  @Test
  void saveStateAndReadStateBringBackTheRun(@TempDir Path folder) throws Exception {
    AlvaRen model = start();
    String file = folder.resolve("s.bin").toString();
    enter(model, "x1_init", "20");
    steps(model, 3);
    assertTrue(model._saveState(file));
    click(model, "buttonReset");
    // A missing file gives false and leaves the reset values, with x1_init back at 0.
    assertFalse(model._readState(folder.resolve("none.bin").toString()));
    assertEquals(0, model.x1_init);
    assertTrue(model._readState(file));
    // Three steps of 0.01 give time 0.03, and reading does not start play, so Step stays enabled.
    assertEquals(0.03, model.time, 1e-12);
    assertEquals(20, model.x1, 1e-6);
    assertEquals("x=20.0", text(model, "x1_init"));
    assertTrue(model._view.getVisual("buttonStep").isEnabled());
    click(model, "buttonPlayPause");
    assertTrue(model._isPlaying());
    click(model, "buttonPlayPause");
    edt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
    // main runs the -init call at start, so the new window shows the saved x1_init.
    AlvaRen.main(new String[] { "-init", "_readState(\"" + file + "\")" });
    edt(() -> { });
    assertNotNull(find("2D Kinematics", "x=20.0"));
  }

  @Test
  void setVariablesAndGetVariables() throws Exception {
    AlvaRen model = start();
    assertTrue(model._setVariables("x1_init=20;u1_init=60"));
    assertEquals(60, model.u1_init);
    // With ',' as the decimal point, 20,5 is read as 20.5.
    assertTrue(model._setVariables("x1_init=20,5", ";", ","));
    assertEquals("20.5;0.0", model._getVariables("x1_init;y1_init"));
    assertNull(model._getVariables("x1_init;nosuch"));
    // A bad name and a pair with no '=' both make the result false, yet the valid pair between
    // them is still set.
    assertFalse(model._setVariables("nosuch=1;y1_init=3;a1"));
    assertEquals(3, model.y1_init);
  }

  @Test
  void messagesAlertFormatAndClearingTheView() throws Exception {
    AlvaRen model = start();
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // The autoflush stream captures everything printed, and System.out is restored before
    // asserting so a failure still prints normally.
    System.setOut(new PrintStream(printed, true));
    model._print("a ");
    model._println("text");
    System.setOut(out);
    assertEquals("a text" + System.lineSeparator(), printed.toString());
    assertEquals("3.14", model._format(3.14159, "0.00"));
    // The alert is queued with invokeLater, not edt, so the test thread stays free to find and
    // dispose the dialog even if showing it blocks.
    EventQueue.invokeLater(() -> model._alert("drawingPanel", "Title", "text"));
    JDialog alert = null;
    for (int i = 0; i < 50 && alert == null; i++, Thread.sleep(100))
      for (Window window : Window.getWindows())
        if (window.isShowing() && window instanceof JDialog && "Title".equals(((JDialog) window).getTitle())) alert = (JDialog) window;
    assertNotNull(alert);
    // The alert is expected to be owned by the main window.
    assertEquals(model._view.getVisual("2D_Kinematics"), alert.getOwner());
    edt(alert::dispose);
    steps(model, 40);
    int trace = count(model, "drawingPanel", Color.black);
    edt(model::_clearView);
    assertTrue(count(model, "drawingPanel", Color.black) < trace - 10);
    steps(model, 40);
    edt(model::_resetView);
    // Both _clearView and _resetView are expected to erase the trace drawn by the preceding steps.
    assertTrue(count(model, "drawingPanel", Color.black) < trace - 10);
  }

  @Test
  void labelReadBackAsAnotherStringStillPlays() throws Exception {
    AlvaRen model = start();
    // The parsed value is a new String equal to Play, so playpause must compare the label by
    // content to still start the run.
    assertTrue(model._setVariables("label=Play"));
    assertTrue(model._method_for_buttonStep_enabled());
    edt(model::playpause);
    assertTrue(model._isPlaying());
  }

  @Test
  void appletShowsTheSimulationInItsFrameAndRunsTheInitParameter() throws Exception {
    AlvaRenApplet applet = new AlvaRenApplet();
    edt(() -> AppletHost.show(applet, Map.of("init", "playpause()")));
    AlvaRen model = (AlvaRen) applet._model;
    // Recorded so close pauses this model too, since the applet was not made by start.
    models.add(model);
    assertTrue(model._isPlaying());
    assertEquals("playpause()", model._getParameter("init"));
    assertNull(model._getParameter("nosuch"));
    // The applet captures the main window's content, so the window itself stays hidden and Reset
    // is found inside the applet.
    assertFalse(model._view.getVisual("2D_Kinematics").isShowing());
    assertTrue(find(applet, "Reset").isShowing());
    click(model, "buttonReset");
    // Reset reruns the init parameter, so the run is expected to be playing again.
    assertTrue(model._isPlaying());
  }

  @Test
  void angleFromComponentsKeepsItsQuadrant() throws Exception {
    AlvaRen model = start();
    enter(model, "ux1", "-30");
    enter(model, "uy1", "40");
    assertEquals("u=50.0", text(model, "u1"));
    // The angle follows both signs: atan2 of 40 and -30 is 126.87 degrees, shown as 127, where
    // atan of 40 over -30 alone would give -53.
    assertEquals("theta=127", text(model, "theta1"));
    enter(model, "u1", "60");
    // A new u keeps the angle: ux = 60 times -0.6 = -36 and uy = 60 times 0.8 = 48.
    assertEquals(-36, model.ux1, 1e-6);
    assertEquals(48, model.uy1, 1e-6);
    steps(model, 10);
    assertTrue(model.x1 < 0 && model.y1 > 0);
    enter(model, "ux2", "0");
    assertEquals("theta=0", text(model, "theta2"));
    enter(model, "ux2", "-10");
    // ux2 of -10 gives 180 degrees, as atan2 does on the negative x axis.
    assertEquals("theta=180", text(model, "theta2"));
  }
}
