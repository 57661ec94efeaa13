package app.launcher;

/** Takes the ints of a source one by one. */
public interface IntVisitor {
    /**
     * Each call carries its source along with the value.
     */
    void accept(IntSource source, int value);
}
