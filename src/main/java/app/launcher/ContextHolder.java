package app.launcher;

import android.content.Context;

/** The application's base context, once looked up. */
public final class ContextHolder {
    /**
     * Null until looked up; every reader shares this one static value.
     */
    public static Context context;
}
