package app.launcher;

import android.net.Uri;

/** Gservices content URIs: one flag by key, and flags by key prefix. */
public final class FlagUris {
    public static final Uri FLAG_URI = Uri.parse("content://com.google.android.gsf.gservices");
    /**
     * Same authority as FLAG_URI, with the prefix path for lookups by key prefix.
     */
    public static final Uri FLAGS_URI = Uri.parse("content://com.google.android.gsf.gservices/prefix");
}
