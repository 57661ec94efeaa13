package app.launcher;

import java.util.List;

/**
 * A string list of a message that can give an unmodifiable view of itself.
 */
public interface ProtobufList extends List {
    /**
     * The result rejects changes, but as a view it still shows later changes made to this list.
     */
    List toImmutable();
}
