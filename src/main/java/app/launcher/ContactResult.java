package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** A contact among the search results; a tap opens it in the contacts app. */
public final class ContactResult {
    public final String name;
    public final Uri uri;

    public ContactResult(String name, Uri uri) {
        this.name = name;
        this.uri = uri;
    }

    public void open(View view) {
        // NEW_TASK is needed because the view's context may not be an activity, and starting an
        // activity from outside one requires it.
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
