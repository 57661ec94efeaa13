package dralalio.launcher.util.exception;

/**
 * A request to the server failed: no valid answer came back.
 */
public class ServerConnectionException extends Exception {
    /**
     * Catching this also catches its subclass ServerUnreachableException; cause may be null.
     */
    public ServerConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
