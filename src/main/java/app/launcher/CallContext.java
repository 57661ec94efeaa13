package app.launcher;

/**
 * Declares no members; a CallTask gets it as its drain's context.
 */
public class CallContext {
}
