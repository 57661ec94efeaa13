package app.launcher;

/** Holds an error. */
public final class ErrorSource {
    public final Throwable error;

    public ErrorSource(Throwable error) {
        this.error = error;
    }
}
