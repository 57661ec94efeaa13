package app.launcher;

/**
 * Holds no state of its own; subclasses hold it.
 */
public abstract class BaseState {
}
