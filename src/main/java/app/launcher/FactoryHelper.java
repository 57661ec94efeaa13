package app.launcher;

/**
 * A final class with no members or behaviour of its own.
 */
public final class FactoryHelper {
}
