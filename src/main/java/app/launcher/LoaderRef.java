package app.launcher;

/**
 * Loader of a DependencyHolder.
 */
public interface LoaderRef {
}
