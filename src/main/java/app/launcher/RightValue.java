package app.launcher;

/**
 * The right value of a Pair.
 */
public interface RightValue {
}
