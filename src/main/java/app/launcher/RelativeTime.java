package app.launcher;

import android.text.format.DateUtils;

/** A moment shown relative to now ("5 min. ago"). */
public final class RelativeTime {
    public final long timeMillis;

    public RelativeTime(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public CharSequence format() {
        // Compared with the clock at each call, counted in whole minutes and never in seconds.
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE);
    }
}
