/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package app.launcher;

public final class EmptyHolder {
}
