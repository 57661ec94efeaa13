package app.launcher;

/** Source of tasks. */
public interface TaskSource {
}
