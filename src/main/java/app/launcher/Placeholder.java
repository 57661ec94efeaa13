/*
 * An empty final class with no members, fields or behavior.
 */
package app.launcher;

public final class Placeholder {
}
