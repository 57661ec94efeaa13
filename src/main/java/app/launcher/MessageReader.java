package app.launcher;

/**
 * Parses messages of one type.
 */
public interface MessageReader {
}
