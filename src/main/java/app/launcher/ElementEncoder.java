package app.launcher;

import java.io.IOException;

/**
 * Takes the named elements a serializer writes.
 */
public interface ElementEncoder {
    /**
     * Returns an encoder, so element writes can be chained.
     */
    ElementEncoder encodeStringElement(ElementDescriptor element, Object value) throws IOException;

    ElementEncoder encodeIntElement(ElementDescriptor element, int value) throws IOException;
}
