package app.launcher;

/**
 * Holds nothing; instances differ only by identity.
 */
public class SpilledState {
}
