package app.launcher;

/**
 * Declares no members, so equality is identity unless a subclass overrides it.
 */
public class ResourceKey {
}
