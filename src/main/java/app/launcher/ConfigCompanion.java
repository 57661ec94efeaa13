package app.launcher;

/**
 * Has no members, so its instances carry no state.
 */
public final class ConfigCompanion {
}
