package app.launcher;

/**
 * A marker type that declares no members.
 */
public interface Collector {
}
