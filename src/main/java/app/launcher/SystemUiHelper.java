package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Opens the system's settings. */
public final class SystemUiHelper {
    public final Context context;
    public final Object flowHost;

    public SystemUiHelper(Context context, Object flowHost) {
        this.context = context;
        this.flowHost = flowHost;
    }

    public void openSettings() {
        // NEW_TASK is needed because context may not be an Activity, and starting without it fails
        // there.
        context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
