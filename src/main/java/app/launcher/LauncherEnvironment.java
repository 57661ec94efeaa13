package app.launcher;

/**
 * What a screen controller runs in: the components of its flow.
 */
public abstract class LauncherEnvironment {
    public final ItemSource components;

    public LauncherEnvironment(ItemSource components) {
        // Stored as given. Subclasses can read components but cannot replace it.
        this.components = components;
    }
}
