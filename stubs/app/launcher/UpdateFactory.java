package app.launcher;

/**
 * Stand-in for Firebase Remote Config's parser of a stored config into the update that its
 * subscribers get (firebase-config is not served): the update carries the config's values.
 */
public final class UpdateFactory {
    public ConfigUpdate create(ConfigSnapshot config) {
        return new ConfigUpdate(config.values);
    }
}
