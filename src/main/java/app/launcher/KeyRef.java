package app.launcher;

/** An option key of an invoker. */
public interface KeyRef {
}
