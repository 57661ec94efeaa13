package app.launcher;

/** State a trigger registration is checked against. */
public enum Status {
    /**
     * The only constant, so a check against Status can only compare with ACTIVE.
     */
    ACTIVE
}
