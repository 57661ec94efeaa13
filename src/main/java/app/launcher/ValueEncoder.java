package app.launcher;

import java.io.IOException;

/**
 * Writes a value's fields into an encoder context.
 */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
