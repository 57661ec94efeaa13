package app.launcher;

import java.util.List;

/**
 * A repeated field's list that a message manages.
 */
public interface ManagedList extends List {
}
