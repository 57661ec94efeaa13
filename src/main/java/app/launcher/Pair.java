package app.launcher;

/**
 * An immutable holder of a left and a right value.
 */
public final class Pair {

    public final LeftValue left;
    public final RightValue right;

    /**
     * Either value may be null; no check is made.
     */
    public Pair(LeftValue left, RightValue right) {
        this.left = left;
        this.right = right;
    }
}
