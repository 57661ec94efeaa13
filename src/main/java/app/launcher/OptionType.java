package app.launcher;

/**
 * Declares no constants, so the only possible value is null.
 */
public enum OptionType {
}
