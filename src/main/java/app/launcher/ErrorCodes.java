package app.launcher;

/** The error reported for a player that could not reach the network. */
public enum ErrorCodes {
    /**
     * The only constant, so every network failure reports the same code.
     */
    DEFAULT
}
