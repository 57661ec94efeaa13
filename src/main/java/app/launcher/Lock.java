package app.launcher;

/** A lock the search binder shares with the launcher's loaders. */
public interface Lock {
}
