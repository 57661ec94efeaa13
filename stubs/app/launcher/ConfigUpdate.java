package app.launcher;

import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's update that a subscriber gets (firebase-config is not
 * served): the values of the active config.
 */
public final class ConfigUpdate {
    public final Map<String, String> values;

    public ConfigUpdate(Map<String, String> values) {
        this.values = values;
    }
}
