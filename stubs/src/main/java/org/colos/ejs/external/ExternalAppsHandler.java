// Plain stand-in: linking external applications is not possible here (see stubs/ in the README).
package org.colos.ejs.external;

/**
 * Handles the external applications of a client. No application can be linked here, so reset and
 * quit have nothing to act on.
 */
public class ExternalAppsHandler {
  public ExternalAppsHandler(String jarName, ExternalClient client) {
  }

  public void reset() {
  }

  public void quit() {
  }
}
