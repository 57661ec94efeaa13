package app.launcher;

/** Where a drag on the home list started: at the list's top, or anywhere else. */
public enum TouchState {
    /**
     * There are exactly two states: a drag starts either at the top or elsewhere.
     */
    OVER_TOP,
    BETWEEN
}
