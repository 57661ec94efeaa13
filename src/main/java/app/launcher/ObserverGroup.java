package app.launcher;

/** Group of observers. */
public interface ObserverGroup {
}
