package app.launcher;

/** Where an app's shortcuts are read from. */
public interface ShortcutStore {
}
