package app.launcher;

/** A boolean a callee sets for its caller. */
public final class BooleanHolder {
    /**
     * Starts false. It is a plain field, with no visibility guarantee across threads.
     */
    public boolean value;
}
