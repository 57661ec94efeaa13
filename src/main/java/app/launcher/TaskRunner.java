package app.launcher;

/** Runs tasks. */
public interface TaskRunner {
}
