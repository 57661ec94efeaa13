package app.launcher;

/** Holds batches of work for later running. */
public interface BatchHolder {
}
