package app.launcher;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

/** An entity's types, best first, and the score of each. */
public final class EntityData {
    public final ArrayList<String> values = new ArrayList<>();
    /**
     * Keyed by the same strings as values; each type should appear in both.
     */
    public final SimpleArrayMap<String, Float> scores = new SimpleArrayMap<>();
}
