package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Calendar tiles: a tile's title and subtitle show the part, the times and the location. */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventTextTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final EventTimeFormatter formatter = new EventTimeFormatter(app);
    private final long begin = 1_700_000_000_000L;
    /**
     * The event spans three whole days from begin: 3 × 86,400,000 ms.
     */
    private final long end = begin + 3 * 86_400_000L;

    private CalendarEventTile part(EventModel event, int index) {
        return new CalendarEventTile(formatter, event, begin, index);
    }

    private EventModel event(String location, boolean allDay, boolean recurring, int lastPart) {
        return new EventModel(1L, "Trip", location, begin, end, allDay, TimeZone.getDefault(), recurring, false, lastPart);
    }

    @Test
    public void partsOfAMultiDayEventShowTheirPlaceAndTheirEnds() {
        // lastPart 2 means three parts, indexes 0 to 2, titled 1/3 to 3/3.
        EventModel trip = event(null, false, false, 2);

        TileDisplay first = part(trip, 0).buildDisplay(app);
        assertEquals("Trip (1/3)", first.title.toString());
        // The first part starts with its start time and a bullet.
        assertTrue(first.subtitle.toString().startsWith(formatter.formatTime(begin) + " \u2022 "));

        // A middle part has no subtitle: it neither starts nor ends the event.
        assertNull(part(trip, 1).buildDisplay(app).subtitle);

        TileDisplay last = part(trip, 2).buildDisplay(app);
        assertEquals("Trip (3/3)", last.title.toString());
        assertEquals(app.getString(dralalio.launcher.R.string.calendar_event_until, formatter.formatTime(end)),
                last.subtitle.toString());
    }

    @Test
    public void recurringAllDayEventsShowTheIconAndLocationOnly() {
        CalendarEventTile tile = part(event("Main St", true, true, 0), 0);

        TileDisplay display = tile.buildDisplay(app);
        assertEquals("?\u202FTrip", display.title.toString());
        assertEquals("\n?\u202FMain St", display.subtitle.toString());
        // A second build returns the same object, so the display is cached in the tile.
        assertSame(display, tile.buildDisplay(app));
    }
}
