package app.launcher;

/**
 * The first value of a PairHolder.
 */
public interface Key {
}
