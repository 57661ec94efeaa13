package dralalio.launcher.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import dralalio.launcher.DeviceApps;
import dralalio.launcher.R;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Calendar tiles: the home screen shows today's date and the coming day's events as tiles; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarTilesTest {
    /**
     * The provider records the address of its latest query here, so the test can read which time
     * range the widget asked for.
     */
    static Uri lastUri;

    /**
     * Serves the calendar under "com.android.calendar" and answers every query with the same two
     * rows, whatever the selection. Each row holds seven positional values, so it only fits a
     * seven-column projection; MatrixCursor.addRow throws on any other count.
     */
    public static class Calendar extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            lastUri = uri;
            // A one-hour event starting an hour from now, not all-day and not repeating.
            long hour = 3_600_000L, now = System.currentTimeMillis();
            MatrixCursor rows = new MatrixCursor(projection);
            rows.addRow(new Object[] {7L, "Standup", "Room 2", now + hour, now + 2 * hour, 0, null});
            // This is the start of the current UTC day: for a time of 1.5 days it gives 1 day. The
            // event below is all-day (1), lasts exactly that day and repeats yearly.
            long midnightUtc = now - now % (24 * hour);
            rows.addRow(new Object[] {9L, "Holiday", null, midnightUtc, midnightUtc + 24 * hour, 1, "FREQ=YEARLY"});
            return rows;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The widget loads off the main thread, so this polls up to 500 times 10 ms (about five
     * seconds) until it is shown. It returns the widget even if it never appears, and the
     * assertions that follow then fail.
     */
    private static ViewGroup widget(HomeActivity home) throws InterruptedException {
        ViewGroup widget = home.findViewById(R.id.calendar_widget);
        for (int i = 0; i < 500 && widget.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return widget;
    }

    @Test
    public void grantedCalendarShowsTheDaysEventsAsTilesThatOpenThem() throws Exception {
        // The permission must be granted before the activity starts, or the widget asks for it
        // instead of querying.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        Robolectric.buildContentProvider(Calendar.class).create("com.android.calendar");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup widget = widget(home);

        // The third and fourth path segments hold the range's start and end in ms. The widget must
        // ask for exactly one day.
        List<String> segments = lastUri.getPathSegments();
        assertEquals(24 * 3_600_000L, Long.parseLong(segments.get(3)) - Long.parseLong(segments.get(2)));
        // The widget's date line is today's date, formatted in the default style.
        assertEquals(DateFormat.getDateInstance().format(System.currentTimeMillis()),
                ((TextView) widget.findViewById(R.id.tile_date)).getText().toString());
        List<String> titles = new ArrayList<>();
        // Child 0 holds the date line, so the tiles start at index 1.
        for (int i = 1; i < widget.getChildCount(); i++) {
            titles.add(((TextView) widget.getChildAt(i).findViewById(R.id.tile_title)).getText().toString());
        }
        // The all-day event comes first; icons for a repeating event lead its title.
        assertEquals(2, titles.size());
        assertEquals(true, titles.get(0).endsWith("Holiday"));
        assertEquals("Standup", titles.get(1));

        // The second tile is the timed event (id 7), which opens its own event address.
        widget.getChildAt(2).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("content://com.android.calendar/events/7", opened.getDataString());

        View decor = home.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        DeviceApps.screenshot(decor, "target/calendar-tiles.png");
    }

    @Test
    public void withoutTheCalendarPermissionTheHomeScreenAsksForItAndShowsTheTilesOnceGranted() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[] {Manifest.permission.READ_CALENDAR},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertEquals(View.GONE, home.findViewById(R.id.calendar_widget).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        Robolectric.buildContentProvider(Calendar.class).create("com.android.calendar");
        // Once the result arrives, the widget loads: three children, the date line plus two tiles.
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.READ_CALENDAR}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(3, widget(home).getChildCount());
    }
}
