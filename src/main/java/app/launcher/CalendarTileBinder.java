package app.launcher;

import android.view.ViewGroup;

/** Binds the calendar tile's events into its parent view. */
public final class CalendarTileBinder {
    public final ViewGroup parent;

    public CalendarTileBinder(ViewGroup parent) {
        this.parent = parent;
    }
}
