/*
 * Declares an interface that only extends BaseListener and adds no members.
 */
package app.launcher;

public interface ListenerMarker extends BaseListener {
}
