package app.launcher;

/**
 * Has no members and only marks a type.
 */
public interface ListCapability {
}
