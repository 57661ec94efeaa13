/*
 * Contract for objects that expose a serialized form, with a shared companion instance.
 */
package app.launcher;

public interface SerializedHolder {

    SerializedHolderCompanion Companion = SerializedHolderCompanion.INSTANCE;

    Object getSerialized();
}
