package app.launcher;

import java.io.IOException;

/**
 * Writes a value's elements into an element encoder.
 */
public interface Serializer {
    /**
     * A failed write surfaces as IOException to the caller.
     */
    void serialize(Object value, Object encoder) throws IOException;
}
