// Plain stand-in for an applet viewer, which Java no longer ships (see stubs/ in the README).
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Hosts an applet: java appletviewer.AppletHost CLASS [name=value ...]. It puts the applet into a
 * Frame, serves the name=value arguments as its parameters and the working directory as its code
 * base, calls init() and start(), and exits when the window closes.
 */
public class AppletHost implements AppletStub {
  private final Map<String, String> parameters;

  private AppletHost(Map<String, String> parameters) { this.parameters = parameters; }

  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<>();
    for (int i = 1; i < args.length; i++) {
      int equals = args[i].indexOf('=');
      parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
    }
    show((Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance(), parameters);
  }

  public static Frame show(Applet applet, Map<String, String> parameters) {
    Frame frame = new Frame(applet.getClass().getName());
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { System.exit(0); }
    });
    applet.setStub(new AppletHost(parameters));
    frame.add(applet);
    applet.init();
    applet.start();
    frame.pack();
    frame.setVisible(true);
    return frame;
  }

  public boolean isActive() { return true; }

  public URL getDocumentBase() { return getCodeBase(); }

  public URL getCodeBase() {
    try { return Paths.get("").toAbsolutePath().toUri().toURL(); }
    catch (MalformedURLException exc) { throw new IllegalStateException(exc); }
  }

  public String getParameter(String name) { return parameters.get(name); }

  /**
   * Gives null, unlike a JDK applet viewer, which hands the applet a context; getAppletContext()
   * calls then throw here.
   */
  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) { }
}
