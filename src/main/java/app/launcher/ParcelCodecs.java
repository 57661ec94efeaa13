package app.launcher;

/** Parcel codecs of the install-referrer binder; reading state loads them. */
public final class ParcelCodecs {
    /**
     * Reading this field triggers the class's static initialization on first use.
     */
    public static int state;
}
