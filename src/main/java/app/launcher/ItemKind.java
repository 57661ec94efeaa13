package app.launcher;

/**
 * The selection indicator of a sheet entry.
 */
public enum ItemKind {
    SWITCH,
    RADIO_BUTTON,
    CHECKBOX,
    NO_INDICATOR
}
