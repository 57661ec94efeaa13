package app.launcher;

/**
 * An empty holder with no members.
 */
public final class LocaleTagCompanion {
}
