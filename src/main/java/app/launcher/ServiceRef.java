package app.launcher;

/**
 * Router of a DependencyHolder.
 */
public interface ServiceRef {
}
