package dralalio.launcher.util.exception;

/**
 * The server could not be reached at all (no network, or no connection to it).
 */
public class ServerUnreachableException extends ServerConnectionException {
    /**
     * A catch for ServerConnectionException handles this too, so catch this one first where the
     * two must differ.
     */
    public ServerUnreachableException(String message, Throwable cause) {
        super(message, cause);
    }
}
