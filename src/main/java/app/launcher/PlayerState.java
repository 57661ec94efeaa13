package app.launcher;

/** A player's state as its host reports it. */
public enum PlayerState {
    /**
     * Sent through PlayerHost's sink alongside errors and error codes.
     */
    READY
}
