/*
 * Empty marker interface; implementing types gain no methods from it.
 */
package app.launcher;

public interface SuspendMarker {
}
