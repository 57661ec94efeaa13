package app.launcher;

/** A container format, by MIME type. */
public final class FormatSpec {
    /**
     * Compared by reference only, since equals is not overridden.
     */
    public final String mimeType;

    public FormatSpec(String mimeType) {
        this.mimeType = mimeType;
    }
}
