package app.launcher;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's stored config (firebase-config is not served): the values
 * by key; here only the defaults the program gives, nothing is fetched.
 */
public final class ConfigSnapshot {
    public final Map<String, String> values;

    public ConfigSnapshot(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
