package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

/** The help dialog: its four sections, whose suggestions and buttons open help pages. */
public final class HelpDialogHost {
    /** The screen the dialog's events are logged for. */
    public final Activity activity;

    public HelpDialogHost(Activity activity) {
        this.activity = activity;
    }

    /** Fills feature requests, how-to, Pro help and bug reports, in that order, into parent. */
    public void show(ViewGroup parent) {
        // The sections are filled by index, 0 to 3, so this loop's order is the order they appear
        // in on screen.
        for (int section = 0; section < 4; section++) {
            // Each section gets a fresh target and is added to parent only after it has been
            // filled.
            RefreshTarget target = new RefreshTarget(parent.getContext());
            new HelpSectionLambda(this, section).invoke(target);
            parent.addView(target.getView());
        }
    }

    public void addSuggestion(RefreshTarget dialog, CharSequence title, CharSequence description, int iconRes, String url, String tag) {
        // Each row captures its own url and tag, so a tap opens and logs that row's page.
        dialog.addRow(title, description, iconRes, view -> openPage(url, tag));
    }

    public void openPage(String url, String tag) {
        // The event is logged before the page is started, so the tap is recorded even if the
        // viewer fails to open.
        AnalyticsTracker.logEvent(activity, tag);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
