package app.launcher;

/** A view waiting for an avatar. */
public interface AvatarTarget {
    /**
     * Called with the avatar loaded for the key this target was registered under.
     */
    void deliver(AvatarResult result);
}
