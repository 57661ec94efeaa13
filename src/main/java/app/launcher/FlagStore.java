package app.launcher;

import java.util.Map;

/** Remote flags by name, as the program's defaults give them (nothing is fetched). */
public final class FlagStore {
    private final Map<String, Object> values;

    public FlagStore(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String name) {
        // Null for an unknown name; a stored null looks the same.
        return values.get(name);
    }
}
