package app.launcher;

/** Handles launching of list items. */
public interface Handler {
}
