package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.List;
import java.util.TimeZone;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Calendar tiles: the events of a range are loaded from the calendar provider, all-day ones first. */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventsLoadTest {
    /**
     * Static, so the test can read what the provider instance built by Robolectric was queried
     * with.
     */
    static Uri lastUri;
    static String lastSelection;

    public static class Calendar extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            lastUri = uri;
            lastSelection = selection;
            MatrixCursor rows = new MatrixCursor(projection);
            // The timed event comes back first, so the all-day-first order in the result is the
            // repository's own.
            rows.addRow(new Object[] {7L, "Dentist", "Main St", 5_000L, 6_000L, 0, null});
            rows.addRow(new Object[] {9L, "Holiday", null, 0L, 86_400_000L, 1, "FREQ=YEARLY"});
            return rows;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void loadsTheRangeAllDayEventsFirst() throws Exception {
        TimeZone before = TimeZone.getDefault();
        // A fixed zone away from UTC makes the all-day shift visible; the old default is restored
        // even when an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        try {
            loadRange();
        } finally {
            TimeZone.setDefault(before);
        }
    }

    private void loadRange() throws Exception {
        // com.android.calendar is the calendar provider's authority, so the repository's query
        // reaches this provider.
        Robolectric.buildContentProvider(Calendar.class).create("com.android.calendar");
        CalendarRepository repository = new CalendarRepository(RuntimeEnvironment.getApplication());

        List<EventModel> events = (List<EventModel>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new CalendarEventsLambda(repository, 1_000L, 90_000_000L, null));

        // The range goes into the instances/when path as begin and end milliseconds, 1000 and
        // 90000000.
        assertEquals(List.of("instances", "when", "1000", "90000000"), lastUri.getPathSegments());
        assertEquals("visible = 1", lastSelection);
        assertEquals(2, events.size());
        EventModel holiday = events.get(0);
        assertEquals("Holiday", holiday.title);
        assertTrue(holiday.allDay && holiday.isRecurring);
        // The all-day event starts at local midnight: two hours before UTC midnight.
        assertEquals(-7_200_000L, holiday.beginMillis);
        assertEquals("Main St", events.get(1).location);
        // A timed event keeps its start as stored, with no zone shift.
        assertEquals(5_000L, events.get(1).beginMillis);
    }
}
