package app.launcher;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Looks up the platform's system services. */
public final class SystemServices {
    public static Object get(Context context, Class<?> serviceClass) {
        // Returns null when no service of that class is available.
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
