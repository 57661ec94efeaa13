package app.launcher;

/**
 * A dependency held by AppDependencies.
 */
public interface SecretCommandConfig {
    /** Whether the secret command with this name may run. */
    boolean isEnabled(String name);
}
