package app.launcher;

import android.content.Context;

/** Asks whether the device has a hinge angle sensor. */
public final class HingeSensorChecker {
    public final Context context;

    /**
     * Holds only the context that the sensor question is asked through.
     */
    public HingeSensorChecker(Context context) {
        this.context = context;
    }
}
