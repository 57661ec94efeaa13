package app.launcher;

/**
 * Scroll requests sent to the app list and the status bar.
 */
public enum ScrollTarget {
    SCROLL_TO_TOP,
    /**
     * These two are the status-bar requests; the rest target the list and toolbar.
     */
    PEEK_STATUS_BAR,
    HIDE_STATUS_BAR,
    SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT
}
