package app.launcher;

/**
 * Scheduler of a DependencyHolder.
 */
public interface TaskScope {
}
