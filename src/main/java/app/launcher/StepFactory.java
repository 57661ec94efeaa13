package app.launcher;

/**
 * Builds step number i from its spec. The counter array is shared mutable state that the caller
 * passes in.
 */
public interface StepFactory {
    /** Creates step number i. */
    Step createStep(int i, StepSpec spec, int[] counter);
}
