package app.launcher;

/**
 * Takes the subscriptions of effects.
 */
public interface EffectCallback {
}
