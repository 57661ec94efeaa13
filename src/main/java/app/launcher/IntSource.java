package app.launcher;

/** A source of ints handed to an {@link IntVisitor}. */
public interface IntSource {
}
