package app.launcher;

import android.content.ClipDescription;
import android.net.Uri;

/** Content URI with its description and link URI, before API 25. */
public final class ContentInfoImplBase {
    /**
     * Keeps the three values as plain fields, since InputContentInfo is unavailable before API 25.
     */
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public ContentInfoImplBase(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
