package app.launcher;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Stand-in for Firebase Remote Config's cache of activated configs (firebase-config is not
 * served): it answers with the defaults it is given, or null with none; it fetches and sends nothing.
 */
public final class ConfigCache {
    private final ConfigSnapshot defaults;

    public ConfigCache(ConfigSnapshot defaults) {
        this.defaults = defaults;
    }

    public ConfigSnapshot getLatest() throws FirebaseRemoteConfigException {
        return defaults;
    }
}
