package app.launcher;

import android.content.Context;

/** Sizes of the launcher's theme. */
public final class ThemeHelper implements ServiceType {
    public final Context context;

    public ThemeHelper(Context context) {
        this.context = context;
    }

    /** The icon size in pixels (48dp). */
    public int iconSize() {
        // This rounds to the nearest pixel. At density 2.625, 48 × 2.625 gives 126.
        return Math.round(48 * context.getResources().getDisplayMetrics().density);
    }
}
