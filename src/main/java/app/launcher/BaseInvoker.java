package app.launcher;

/** Invokes calls by key. */
public interface BaseInvoker {
}
