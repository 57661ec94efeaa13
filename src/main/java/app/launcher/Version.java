package app.launcher;

/** A version major.minor.patch. */
public final class Version {
    public final int major;
    public final int minor;
    public final int patch;

    /**
     * Parts are stored as given; nothing checks that they are non-negative.
     */
    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
