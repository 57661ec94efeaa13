package app.launcher;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

/** Rereads the system vibration settings into the home screen controller when they change. */
public final class SettingsObserver extends ContentObserver {
    public final HomeScreenController controller;
    public final ContentResolver contentResolver;

    public SettingsObserver(HomeScreenController controller, ContentResolver contentResolver, Handler handler) {
        // The handler chooses the thread onChange runs on.
        super(handler);
        this.controller = controller;
        this.contentResolver = contentResolver;
    }

    /**
     * selfChange is ignored; any change rereads the setting.
     */
    @Override
    public void onChange(boolean selfChange) {
        controller.systemVibrationEnabled = HomeScreenController.readSystemVibrateSetting(contentResolver);
    }
}
