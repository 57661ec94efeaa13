package app.launcher;

/** Output that raw varints are written to and flushed. */
public interface FlushableOutput extends OutputTarget {
}
