package app.launcher;

/** What an invoker calls. */
public interface CallTarget {
}
