package app.launcher;

/** Shared helper for path operations. */
public final class PathHelper {
}
