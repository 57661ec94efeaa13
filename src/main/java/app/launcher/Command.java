package app.launcher;

/** Command lines a shell job writes to the shell. */
public final class Command {
    public final String[] lines;

    public Command(String... lines) {
        // The array is kept as passed, without a copy.
        this.lines = lines;
    }

    /** Plain command lines hold nothing to release. */
    public void close() {
    }
}
