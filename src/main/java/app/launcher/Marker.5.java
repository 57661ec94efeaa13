package app.launcher;

/**
 * Declares no members.
 */
public interface Marker {
}
