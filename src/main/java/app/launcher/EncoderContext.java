package app.launcher;

import java.io.IOException;

/**
 * Takes the named fields an encoder writes.
 */
public interface EncoderContext {
    EncoderContext add(FieldKey field, Object value) throws IOException;
}
