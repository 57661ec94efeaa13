package app.launcher;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content URI with its description and link URI, as the platform's InputContentInfo. */
public final class ContentInfoImpl25 {
    public final InputContentInfo info;

    public ContentInfoImpl25(Uri contentUri, ClipDescription description, Uri linkUri) {
        // InputContentInfo exists only from API 25, so this class must not load on earlier
        // versions.
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
