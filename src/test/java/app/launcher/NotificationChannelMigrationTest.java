package app.launcher;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notification-channel migration splits channels out of the notification rows and keeps each row's category. */
@RunWith(RobolectricTestRunner.class)
public class NotificationChannelMigrationTest {

    @Test
    public void migrationMovesChannelsToTheirOwnTable() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE Notification (id INTEGER PRIMARY KEY, user INTEGER, package TEXT, channel_id TEXT,"
                + " parent_channel_id TEXT, channel_name TEXT, post_time INTEGER, reference_time INTEGER, removed_time INTEGER,"
                + " time_zone_offset INTEGER, importance INTEGER, sentiment INTEGER, removed_reason INTEGER, category TEXT, flags INTEGER)");
        db.execSQL("CREATE TABLE Activity (type INTEGER, duration INTEGER)");
        // Rows 1 and 2 share package and channel, so they yield one channel. Row 3 has no channel
        // and gets one with an empty id, which makes 2 channel rows.
        db.execSQL("INSERT INTO Notification VALUES (1, 0, 'org.example.mail', 'inbox', NULL, 'Inbox', 10, 10, 0, 0, 3, NULL, 0, 'msg', 0)");
        db.execSQL("INSERT INTO Notification VALUES (2, 0, 'org.example.mail', 'inbox', NULL, 'Inbox', 20, 20, 0, 0, 3, 1, 0, 'promo', 0)");
        db.execSQL("INSERT INTO Notification VALUES (3, 0, 'org.example.maps', NULL, NULL, NULL, 30, 30, 0, 0, 2, 0, 0, NULL, 0)");
        // Four activity rows go in and two are expected to remain.
        db.execSQL("INSERT INTO Activity VALUES (1, 0), (1, 5000), (1, 20000000), (2, 0)");

        NotificationChannelMigration.instance.invoke(new MigrationDatabase(db));

        assertEquals(2, count(db, "SELECT * FROM NotificationChannel"));
        assertEquals(1, count(db, "SELECT * FROM NotificationChannel WHERE package_name = 'org.example.maps' AND channel_id = ''"));
        assertEquals(3, count(db, "SELECT * FROM Notification"));
        // Category text becomes a number ('msg' 3, 'promo' 6, NULL 0), and a NULL sentiment
        // becomes -2.
        assertEquals(1, count(db, "SELECT * FROM Notification WHERE post_time = 10 AND category = 3 AND user_sentiment = -2"));
        assertEquals(1, count(db, "SELECT * FROM Notification WHERE post_time = 20 AND category = 6"));
        assertEquals(1, count(db, "SELECT * FROM Notification WHERE post_time = 30 AND category = 0"));
        assertEquals(2, count(db, "SELECT * FROM Activity"));
    }

    /**
     * Row count of a query; try-with-resources closes the cursor even if counting throws.
     */
    private static int count(SQLiteDatabase db, String query) {
        try (Cursor cursor = db.rawQuery(query, null)) {
            return cursor.getCount();
        }
    }
}
