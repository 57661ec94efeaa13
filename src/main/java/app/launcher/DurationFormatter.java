package app.launcher;

import android.content.Context;
import android.text.format.DateUtils;

/** Time from now until a moment, e.g. "in 2 hours"; abbreviated when asked. */
public final class DurationFormatter {
    private final long time;
    private final boolean abbreviate;

    public DurationFormatter(Context context, long time, boolean abbreviate, int defaults) {
        this.time = time;
        this.abbreviate = abbreviate;
    }

    public CharSequence format() {
        // Now is read on every call, so one formatter gives a fresh span each time; spans finer
        // than a minute are not shown.
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, abbreviate ? DateUtils.FORMAT_ABBREV_RELATIVE : 0);
    }
}
