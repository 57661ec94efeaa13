package app.launcher;

/** Tells whether a definition parameter is the one asked for. */
public interface ItemMatcher {
    boolean matches(Object item);
}
