/*
 * Final class with no fields or methods; it only marks a type.
 */
package app.launcher;

public final class EmptyPlaceholder {}
