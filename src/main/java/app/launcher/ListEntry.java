package app.launcher;

/**
 * A row of a list adapter: the layout that shows it, and whether it stands for the same thing as
 * another row.
 */
public interface ListEntry {
    /**
     * matchesItem accepts any object, while matchesItemTyped takes only another entry.
     */
    boolean matchesItem(Object other);

    boolean matchesItemTyped(ListEntry item);

    int getLayoutId();
}
