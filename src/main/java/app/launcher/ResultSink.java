package app.launcher;

/**
 * Declares no members, so implementers take on no methods from it.
 */
public interface ResultSink {
}
