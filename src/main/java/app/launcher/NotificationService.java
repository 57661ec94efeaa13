package app.launcher;

/**
 * Notifications the ServiceBundle uses.
 */
public interface NotificationService {
}
