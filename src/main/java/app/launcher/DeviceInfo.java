package app.launcher;

import android.os.Build;

/** Facts about the device. */
public final class DeviceInfo {
    public static boolean isManufacturer(String name) {
        // Case-insensitive, so samsung matches Samsung; a null name gives false.
        return Build.MANUFACTURER.equalsIgnoreCase(name);
    }
}
