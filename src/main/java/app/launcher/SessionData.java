package app.launcher;

/**
 * The session a SessionEvent starts.
 */
public final class SessionData {
}
