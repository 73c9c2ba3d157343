// Plain stand-in: linking external applications is not possible here (see stubs/ in the README).
package org.colos.ejs.external;

/** A model that exchanges values with external applications. */
public interface ExternalClient {
  String _externalInitCommand(String externalName);
  void _externalSetValues(boolean sending, ExternalApp externalApp);
  void _externalGetValues(boolean receiving, ExternalApp externalApp);
}
