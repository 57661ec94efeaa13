/*
 * Enumerates four states: ready, not ready, done and failed.
 */
package app.launcher;

public enum IterationState {
    Ready,
    NotReady,
    Done,
    Failed
}
