package app.launcher;

/** Which screen an activity shows. */
public enum ScreenType {
    /**
     * Declaration order sets the ordinals: HOME is 0, SEARCH is 1.
     */
    HOME,
    SEARCH
}
