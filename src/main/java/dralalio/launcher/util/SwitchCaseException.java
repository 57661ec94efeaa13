package dralalio.launcher.util;

/** Thrown when a switch meets a value it has no branch for. */
public final class SwitchCaseException extends IllegalStateException {
    public SwitchCaseException(Object value) {
        // String concatenation turns a null value into the text null.
        super("No branch for " + value);
    }
}
