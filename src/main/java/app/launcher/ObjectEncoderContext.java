package app.launcher;

import java.io.IOException;

/**
 * Takes the named fields an encoder writes.
 */
public interface ObjectEncoderContext {
    /**
     * Returns a context, so several add calls can be chained.
     */
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
