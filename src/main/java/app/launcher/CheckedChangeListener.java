package app.launcher;

/** Asked before a two-state preference changes; false keeps the old state. */
public interface CheckedChangeListener {
    /**
     * checked is the requested state, not yet applied.
     */
    boolean onCheckedChange(boolean checked);
}
