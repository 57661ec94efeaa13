/*
 * Gives static access to one ConfigCompanion, created when the class loads.
 */
package app.launcher;

public abstract class ConfigHolder {
    public static final ConfigCompanion Companion = new ConfigCompanion();
}
