package app.launcher;

import android.content.Context;
import android.text.format.DateFormat;

/** Formats event times in the device's 12/24-hour style. */
public final class EventTimeFormatter implements SettingsHolder {
    public final String rangeSeparator = " \u2013 ";
    private final java.text.DateFormat timeFormat;

    public EventTimeFormatter(Context context) {
        // Read once at construction, so a later 12/24-hour change needs a new formatter.
        this.timeFormat = DateFormat.getTimeFormat(context);
    }

    public String formatTime(long millis) {
        return timeFormat.format(millis);
    }
}
