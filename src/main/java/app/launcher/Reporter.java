package app.launcher;

import java.io.Closeable;
import java.io.IOException;

/** Closes a resource, ignoring a failure to close. */
public final class Reporter {
    private Reporter() {
    }

    public static void report(Closeable closeable) {
        try {
            // A null closeable throws NullPointerException; only IOException is swallowed.
            closeable.close();
        } catch (IOException ignored) {
            // Closing quietly.
        }
    }
}
