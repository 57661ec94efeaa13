package app.launcher;

/**
 * Observes a subscription.
 */
public interface StateObserver {
}
