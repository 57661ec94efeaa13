package app.launcher;

/** A field value stored inside a message. */
public interface Wrapper {
}
