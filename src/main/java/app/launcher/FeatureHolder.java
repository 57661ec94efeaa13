package app.launcher;

/**
 * A feature that can be unlocked.
 */
public interface FeatureHolder {
}
