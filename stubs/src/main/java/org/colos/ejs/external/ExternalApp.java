// Plain stand-in: linking external applications is not possible here (see stubs/ in the README).
package org.colos.ejs.external;

/** An external application linked to a simulation. */
public interface ExternalApp {
}
