package app.launcher;

import android.app.Activity;

/** The screen that shows a search source's results and asks for its permissions. */
public final class SearchOwner {
    /**
     * Its permission state decides whether contacts or the permission card are shown.
     */
    public final Activity activity;

    public SearchOwner(Activity activity) {
        this.activity = activity;
    }
}
