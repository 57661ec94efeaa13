package app.launcher;

/** Input that samples are read from. */
public interface SampleInput {
}
