package app.launcher;

/**
 * Holds no members; it stands only as a named type.
 */
public final class ActionAnchorCompanion {
}
