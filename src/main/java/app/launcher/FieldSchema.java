package app.launcher;

import java.util.List;

/**
 * Reads and writes the list held in a message's field at an offset.
 */
public abstract class FieldSchema {
    /**
     * Each method acts on the list field at offset in message.
     */
    public abstract void makeImmutable(long offset, Object message);

    public abstract List mutableCopyAt(long offset, Object message);

    public abstract void mergeLists(long offset, Object message, Object other);
}
