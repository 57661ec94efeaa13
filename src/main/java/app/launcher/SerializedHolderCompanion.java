package app.launcher;

public final class SerializedHolderCompanion {
    /**
     * The one shared instance; it holds no state.
     */
    public static final SerializedHolderCompanion INSTANCE = new SerializedHolderCompanion();
}
