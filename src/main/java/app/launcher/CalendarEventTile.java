/*
 * A list tile for one part of a calendar event, where an event split into parts yields one tile
 * per part (index 0 to lastPartIndex). buildDisplay assembles a title and subtitle once, stores
 * them in cachedDisplay and returns that cached value on later calls. openInCalendar hands the
 * event to the calendar app, except for work events. compareWith orders tiles by the base keys
 * first and then by the event's own times and id, while hashCode, equals and isSameItem all
 * compare by event rather than by part.
 */
package app.launcher;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

import java.util.TimeZone;

public final class CalendarEventTile extends TileBase {

    public static final CompanionFactory Companion = new CompanionFactory();

    public final SettingsHolder formatter;
    public final EventModel event;
    public final long beginMillis;
    public final int index;
    public final int count;
    /**
     * Set by the first buildDisplay call and returned unchanged afterwards; nothing shown here
     * clears it.
     */
    public TileDisplay cachedDisplay;

    public CalendarEventTile(
            SettingsHolder formatter, EventModel event, long sequenceTime, int index
    ) {
        super(sequenceTime, EventType.EVENT);

        this.formatter = formatter;
        this.event = event;
        // The tile's sequence time, which for a later part of a split event need not equal the
        // event's own begin time.
        this.beginMillis = sequenceTime;
        this.index = index;

        // This is the last part index, not a count: a single-part event gives 0, and a three-part
        // event gives 2.
        this.count = event.lastPartIndex;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.calendar_tile_event;
    }

    public final void openInCalendar(Context context, View anchor) {
        EventModel event = this.event;

        if (event.isWork) {
            Toast.makeText(context, R.string.cannot_open_work_events, Toast.LENGTH_SHORT).show();
            return;
        }

        // Only non-work events reach this point; it builds a view intent on the event's content
        // URI.
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.id);
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);

        TimeZone tz = event.timeZone;
        boolean allDay = event.allDay;
        // All-day times are shifted by the time zone offset
        long begin = event.beginMillis + (allDay ? tz.getOffset(event.beginMillis) : 0);
        long end = event.endMillis + (allDay ? tz.getOffset(event.endMillis) : 0);
        // Example: in a zone at UTC+2 the offset is 7200000 ms, so both times move two hours later
        // before they go into the extras.
        if (allDay) intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin);
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end);

        ActivityLauncher.launchSafely(context, intent, anchor);
    }

    public final TileDisplay buildDisplay(Context context) {
        TileDisplay cached = cachedDisplay;
        // Returns the cached display, so later changes to the event or formatter are not picked
        // up.
        if (cached != null) return cached;

        EventModel event = this.event;
        boolean allDayEvent = event.allDay;
        int count = event.lastPartIndex;
        String baseTitle;
        Long beginMillis;
        Long endMillis;
        if (count > 0) {
            // Example: index 1 with lastPartIndex 2 gives "Title (2/3)". Only the first part shows
            // the begin time and only the last part shows the end time; all-day events show
            // neither.
            baseTitle = event.title + " (" + (this.index + 1) + "/" + (count + 1) + ")";
            beginMillis = allDayEvent || this.index != 0 ? null : this.event.beginMillis;
            endMillis = allDayEvent || this.index != count ? null : this.event.endMillis;
        } else {
            baseTitle = event.title;
            beginMillis = allDayEvent ? null : this.event.beginMillis;
            endMillis = allDayEvent ? null : this.event.endMillis;
        }
        CharSequence title;
        // Each flag adds a one-character placeholder carrying an IconSpan, recurring before work,
        // then a narrow no-break space (U+202F) before the title.
        if (this.event.isRecurring || this.event.isWork) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (this.event.isRecurring) {
                Drawable repeat = DrawableLoader.load(context, R.drawable.ic_ip_act_help);
                builder.append(
                        "?", new IconSpan(repeat, 1.8f, true), 0
                );
            }
            if (this.event.isWork) {
                Drawable work = DrawableLoader.load(context, R.drawable.ic_ip_act_briefcase);
                builder.append(
                        "?", new IconSpan(work, 1.8f, true), 0
                );
            }
            builder.append('\u202F');
            title = builder.append(baseTitle);
        } else {
            title = baseTitle;
        }

        String location = this.event.location;
        boolean hasLocation = !TextUtils2.isBlank(location);

        CharSequence subtitle;
        // With no times and a blank location the subtitle stays null rather than empty.
        if (beginMillis == null && endMillis == null && !hasLocation) {
            subtitle = null;
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Both times give "begin, separator, end". A first part alone gives only its begin
            // time, and a last part alone is wrapped in the "until" string.
            if (beginMillis != null && endMillis != null) {
                builder.append(((EventTimeFormatter) formatter).formatTime(beginMillis));
                builder.append(((EventTimeFormatter) formatter).rangeSeparator);
                builder.append(((EventTimeFormatter) formatter).formatTime(endMillis));
            } else if (beginMillis != null) {
                builder.append(((EventTimeFormatter) formatter).formatTime(beginMillis));
            } else if (endMillis != null) {
                String untilTime = ((EventTimeFormatter) formatter).formatTime(endMillis);
                builder.append(context.getString(R.string.calendar_event_until, untilTime));
            }
            // The duration follows a bullet whenever a begin time is shown, including single-part
            // timed events.
            if (beginMillis != null) {
                DurationFormatter durationFormatter = new DurationFormatter(context, beginMillis, false, 12);
                builder.append(" \u2022 ");
                builder.append(durationFormatter.format());
            }
            if (hasLocation) {
                // The location goes on its own line, led by an icon placeholder and a narrow
                // space, like the title icons.
                builder.append('\n');
                Drawable locationDrawable = DrawableLoader.load(context, R.drawable.ic_ip_act_location);
                builder.append("?", new IconSpan(locationDrawable, 1.8f, true), 0);

                builder.append('\u202F');
                builder.append(location);
            }
            subtitle = builder;
        }

        TileDisplay display = new TileDisplay(title, subtitle);
        this.cachedDisplay = display;
        return display;
    }

    @Override
    public final int compareTo(Object other) {
        return compareWith((TileBase) other);
    }

    @Override
    public final int compareWith(TileBase other) {
        // Base keys decide first; only tiles that tie there are required to be calendar tiles, and
        // any other type throws IllegalArgumentException.
        int cmp = super.compareKeys(other);
        if (cmp != 0) return cmp;

        if (!(other instanceof CalendarEventTile)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        EventModel thisEvent = this.event;
        EventModel thatEvent = ((CalendarEventTile) other).event;

        boolean thisAllDay = thisEvent.allDay;
        boolean thatAllDay = thatEvent.allDay;
        cmp = Boolean.compare(thisAllDay, thatAllDay);
        // Negated so all-day events sort first: Boolean.compare(true, false) is 1, which becomes
        // -1.
        if (cmp != 0) return -cmp;

        // Uses the event's begin time, not the part's sequence time, then breaks ties by end time
        // and id.
        cmp = AppServices.compare(thisEvent.beginMillis, thatEvent.beginMillis);
        if (cmp != 0) return cmp;

        cmp = AppServices.compare(thisEvent.endMillis, thatEvent.endMillis);
        if (cmp != 0) return cmp;

        cmp = AppServices.compare(thisEvent.id, thatEvent.id);
        if (cmp != 0) return cmp;

        return 0;
    }
    @Override
    public final int hashCode() {
        // Hashes the event only, so every part of one event shares a hash.
        return event.hashCode();
    }

    @Override
    public final boolean match(Object other) {
        return matchesEvent((TileBase) other);
    }

    @Override
    public final boolean isSameItem(Object other) {
        TileBase tile = (TileBase) other;
        // Parts of the same event count as the same item because only the event id is compared.
        return tile instanceof CalendarEventTile && event.id == ((CalendarEventTile) tile).event.id;
    }

    @Override
    public final boolean equals(Object other) {
        // Unlike matchesEvent, this returns false for other types instead of throwing.
        return (other instanceof CalendarEventTile && matchesEvent((TileBase) other));
    }

    public final boolean matchesEvent(TileBase other) {
        if (!(other instanceof CalendarEventTile)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        EventModel thisEvent = event;
        EventModel thatEvent = ((CalendarEventTile) other).event;

        return AppServices.sameEvent(thisEvent, thatEvent);
    }
}
