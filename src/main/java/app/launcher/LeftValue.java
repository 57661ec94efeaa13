package app.launcher;

/**
 * The left value of a Pair.
 */
public interface LeftValue {
}
