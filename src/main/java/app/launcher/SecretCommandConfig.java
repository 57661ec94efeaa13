package app.launcher;

/**
 * A dependency held by AppDependencies.
 */
public interface SecretCommandConfig {
}
