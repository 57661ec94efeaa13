package app.launcher;

/** What selecting a list item does. */
public interface SelectionAction {
    /**
     * Whether selecting the item may run its action at this moment.
     */
    boolean isAvailable();
}
