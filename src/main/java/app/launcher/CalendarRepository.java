package app.launcher;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Instances;

/** Reads event instances from the calendar provider. */
public final class CalendarRepository {
    public static final String[] PROJECTION = {
            Instances.EVENT_ID, Instances.TITLE, Instances.EVENT_LOCATION, Instances.BEGIN,
            Instances.END, Instances.ALL_DAY, Instances.RRULE
    };
    /** Only events of calendars the user shows. */
    public static final String SELECTION = Instances.VISIBLE + " = 1";

    public final Context context;

    public CalendarRepository(Context context) {
        this.context = context;
    }

    /**
     * Queries the instances between the bounds and hands the rows to the reader; without the
     * calendar permission or a provider the reader is not called.
     */
    public void queryInstances(long startMillis, long endMillis, String[] projection, String selection,
                               String sortOrder, InstanceRowReader reader) {
        Uri.Builder uri = Instances.CONTENT_URI.buildUpon();
        // Begin must be appended before end; the Instances URI reads its two path segments in that
        // order.
        ContentUris.appendId(uri, startMillis);
        ContentUris.appendId(uri, endMillis);
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(uri.build(), projection, selection, null, sortOrder);
        } catch (SecurityException e) {
            AppLog.INSTANCE.getLogger().log("Calendar not readable: " + e);
            return;
        }
        // A null cursor means the provider did not answer, so there is nothing to read.
        if (cursor == null) return;
        try {
            reader.read(cursor);
        } finally {
            cursor.close();
        }
    }
}
