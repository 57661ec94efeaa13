// Stands in for Sesame's bridge library (its feature flags, bundled under app.launcher), which can't be had.
package app.launcher;

public final class EdgeFlags {
    /** Whether package events are forwarded to Sesame; off without the library. */
    public static boolean enabled;
}
