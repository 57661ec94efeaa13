package app.launcher;

/** Cache of the launcher's items. */
public interface ItemCache {
}
