/*
 * Abstract type adding no members to SerialBaseLibrary, for subclasses to extend.
 */
package app.launcher;

public abstract class SerializationBase extends SerialBaseLibrary {
}
