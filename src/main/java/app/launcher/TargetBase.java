package app.launcher;

/**
 * Abstract with no members; subclasses carry all state and behaviour.
 */
public abstract class TargetBase {
}
