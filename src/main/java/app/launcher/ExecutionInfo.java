package app.launcher;

/**
 * What the application was executing when an event happened.
 */
public abstract class ExecutionInfo {
}
