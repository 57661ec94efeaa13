package app.launcher;

/**
 * This class has no members. TextEntry keeps one instance of it as Companion.
 */
public final class TextEntryCompanion {
}
