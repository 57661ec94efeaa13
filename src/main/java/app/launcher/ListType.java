package app.launcher;

/**
 * The second value of a PairHolder.
 */
public interface ListType {
}
