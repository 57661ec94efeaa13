package app.launcher;

/** Receives the samples a reader extracts. */
public interface SampleOutput {
}
