package app.launcher;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/** Opens the system's choice of home app from the clicked view. */
public final class ViewStyler {
    public void applyTo(View view) {
        // ACTION_HOME_SETTINGS opens the system screen for choosing the default home app.
        IntentLauncher.launchWithAnchor(view.getContext(), new Intent(Settings.ACTION_HOME_SETTINGS), view);
    }
}
