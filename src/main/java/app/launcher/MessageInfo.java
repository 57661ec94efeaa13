package app.launcher;

/**
 * Schema info of a message class.
 */
public interface MessageInfo {
}
