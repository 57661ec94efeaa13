package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map field of a message; immutable is true while the map may still be written. */
public class FlagMap extends LinkedHashMap {
    public static final FlagMap emptyMap = new FlagMap();

    public boolean immutable = true;

    public FlagMap() {
    }

    public FlagMap(Map map) {
        super(map);
    }

    public void ensureMutable() {
        // Inverted: immutable true means writable, so only false throws.
        if (!immutable) {
            throw new UnsupportedOperationException();
        }
    }

    static {
        // The shared empty map is frozen, so ensureMutable on it throws.
        emptyMap.immutable = false;
    }
}
