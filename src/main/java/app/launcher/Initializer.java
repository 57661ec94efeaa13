package app.launcher;

/**
 * Marks a class whose loading runs shared setup.
 */
public interface Initializer {
}
