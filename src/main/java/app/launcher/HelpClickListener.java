package app.launcher;

import android.view.View;

/** A help section's button: code picks the page it opens. */
public final class HelpClickListener implements View.OnClickListener {
    /** By code: all feature requests, request a feature, the help page (twice), all reported bugs, report a bug. */
    static final String[] PAGES = {"https://help.example/feature-requests", "https://help.example/feature-requests/new",
            "https://help.example/", "https://help.example/", "https://help.example/bugs", "https://help.example/bugs/new"};
    public final HelpDialogHost host;
    public final int code;

    public HelpClickListener(HelpDialogHost host, RefreshTarget dialog, int code) {
        this.host = host;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // code indexes PAGES directly, so it must be 0 to 5; any other value throws
        // ArrayIndexOutOfBoundsException. The event name carries the code.
        host.openPage(PAGES[code], "help_dialog_button_" + code);
    }
}
