package app.launcher;

import java.util.Objects;
import java.util.TimeZone;

/**
 * One calendar event instance. All-day times are local midnights; lastPartIndex is the index of the
 * last part when the event is split across days, 0 when it is not.
 */
public final class EventModel {
    public final long id;
    public final String title;
    public final String location;
    public final long beginMillis;
    public final long endMillis;
    public final boolean allDay;
    public final TimeZone timeZone;
    public final boolean isRecurring;
    public final boolean isWork;
    public final int lastPartIndex;

    public EventModel(long id, String title, String location, long beginMillis, long endMillis,
                      boolean allDay, TimeZone timeZone, boolean isRecurring, boolean isWork,
                      int lastPartIndex) {
        this.id = id;
        this.title = title;
        this.location = location;
        this.beginMillis = beginMillis;
        this.endMillis = endMillis;
        this.allDay = allDay;
        this.timeZone = timeZone;
        this.isRecurring = isRecurring;
        this.isWork = isWork;
        this.lastPartIndex = lastPartIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventModel)) return false;
        EventModel e = (EventModel) o;
        // All ten fields take part, matching hashCode; the parts of one split event differ in
        // lastPartIndex, and two null titles match.
        return id == e.id && beginMillis == e.beginMillis && endMillis == e.endMillis
                && allDay == e.allDay && isRecurring == e.isRecurring && isWork == e.isWork
                && lastPartIndex == e.lastPartIndex && Objects.equals(title, e.title)
                && Objects.equals(location, e.location) && Objects.equals(timeZone, e.timeZone);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so equal events always hash alike.
        return Objects.hash(id, title, location, beginMillis, endMillis, allDay, timeZone,
                isRecurring, isWork, lastPartIndex);
    }
}
