package app.launcher;

/**
 * Holds no fields; instances differ only by identity.
 */
public class StateType {
}
