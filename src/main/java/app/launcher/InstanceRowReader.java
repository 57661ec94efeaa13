package app.launcher;

import android.database.Cursor;

import java.util.List;
import java.util.TimeZone;

/**
 * Turns CalendarRepository.PROJECTION rows into events; all-day times (UTC midnights) become
 * midnights of the time zone. Sets success once every row is read.
 */
public final class InstanceRowReader {
    private final BooleanHolder success;
    private final TimeZone timeZone;
    private final List events;

    public InstanceRowReader(BooleanHolder success, TimeZone timeZone, List events, CalendarRepository repository) {
        this.success = success;
        this.timeZone = timeZone;
        this.events = events;
    }

    public void read(Cursor cursor) {
        while (cursor.moveToNext()) {
            // Column indexes follow CalendarRepository.PROJECTION; reordering the projection
            // breaks these reads.
            boolean allDay = cursor.getInt(5) != 0;
            long begin = cursor.getLong(3);
            long end = cursor.getLong(4);
            if (allDay) {
                // Each offset is taken at its own instant. In UTC+2 it is 7,200,000 ms, so UTC
                // midnight moves back to local midnight.
                begin -= timeZone.getOffset(begin);
                end -= timeZone.getOffset(end);
            }
            // Column 6 is read only to see whether it is null.
            events.add(new EventModel(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                    begin, end, allDay, timeZone, cursor.getString(6) != null, false, 0));
        }
        // Set only after the loop completes: an empty cursor still sets it, and an exception
        // mid-read leaves it unset.
        success.value = true;
    }
}
