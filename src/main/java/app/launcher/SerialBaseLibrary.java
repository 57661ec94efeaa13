package app.launcher;

/**
 * Declares no members.
 */
public class SerialBaseLibrary {
}
