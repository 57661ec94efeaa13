package app.launcher;

/**
 * Has no members, so an instance carries nothing beyond its type.
 */
public final class NotificationEntryCompanion {
}
