package app.launcher;

/**
 * Builder of a generated message; kind selects the message type.
 */
public final class GeneratedBuilder {
    public final int kind;
    /**
     * Held as given and not copied.
     */
    public final Object message;

    public GeneratedBuilder(int kind, Object message) {
        this.kind = kind;
        this.message = message;
    }
}
