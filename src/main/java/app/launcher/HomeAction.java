package app.launcher;

/** Actions the home screen performs on request. */
public enum HomeAction {
    /**
     * This is the only value, so every request names this action.
     */
    RECREATE_HOME_ACTIVITY
}
