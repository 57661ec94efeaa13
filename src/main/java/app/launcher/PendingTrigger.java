package app.launcher;

/** A trigger waiting to be registered. */
public final class PendingTrigger {
}
