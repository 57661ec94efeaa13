package app.launcher;

/** Settings a tile formats its text with. */
public interface SettingsHolder {
}
