package app.launcher;

/** One entry of a ReverseSearchState; only enabled entries can become active. */
public class StackEntry {
    public boolean enabled;
}
