package app.launcher;

import java.util.HashMap;

/** The values the handlers of a dispatch work on; a clone keeps them as they were before a handler ran. */
public final class CloneableHandlerState implements Cloneable {
    public HashMap<String, Object> values = new HashMap<>();

    @Override
    public Object clone() {
        try {
            CloneableHandlerState copy = (CloneableHandlerState) super.clone();
            // super.clone would share the map; a new map keeps the copy's entries apart, though
            // the values themselves are still shared.
            copy.values = new HashMap<>(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
