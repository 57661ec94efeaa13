/*
 * Exposes the shared Defaults instance as an interface constant named Companion.
 */
package app.launcher;

public interface ConfigHolder2 {
    public static final Defaults Companion = Defaults.INSTANCE;
}
