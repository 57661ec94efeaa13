/*
 * Database migration that splits notification rows into a new NotificationChannel table plus a
 * slimmer Notification table keyed by channel id, then prunes Activity rows. The channel table is
 * filled first because the notification copy joins against it to get internal_id. The new table is
 * built under a temporary name and renamed only after the old Notification table is dropped.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

public final class NotificationChannelMigration extends LambdaBase implements DatabaseMigration {

    public static final NotificationChannelMigration instance = new NotificationChannelMigration(1);

    @Override
    public final Object invoke(Object o) {
        MigrationDatabase db = (MigrationDatabase) o;
        db.execSql("CREATE TABLE IF NOT EXISTS NotificationChannel (\n    'internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n    'user' INTEGER NOT NULL,\n    'package_name' TEXT NOT NULL,\n    'channel_id' TEXT NOT NULL,\n    'parent_channel_id' TEXT,\n    'channel_name' TEXT\n)");
        // One channel row per user, package and channel id; an insert repeating that triple fails
        // on this index.
        db.execSql("CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index ON NotificationChannel (\'user\', \'package_name\', \'channel_id\')");
        db.execSql(AppServices.sql("\n            CREATE TABLE IF NOT EXISTS NotificationTemp(\n                'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                'key_hash' INTEGER NOT NULL,\n                'channel_internal_id' INTEGER NOT NULL,\n                'post_time' INTEGER NOT NULL,\n                'reference_time' INTEGER NOT NULL,\n                'removed_time' INTEGER NOT NULL,\n                'time_zone_offset' INTEGER NOT NULL,\n                'importance' INTEGER NOT NULL,\n                'user_sentiment' INTEGER NOT NULL,\n                'removal_reason' INTEGER NOT NULL,\n                'category' INTEGER NOT NULL,\n                'flags' INTEGER NOT NULL\n            )\n            "));
        db.execSql("CREATE INDEX IF NOT EXISTS notification_post_time_index ON NotificationTemp (\'post_time\')");
        // In SQLite the bare columns beside Max(post_time) come from each group's latest row, so
        // channel_name and parent_channel_id reflect the newest post; a null channel_id becomes ''
        // to satisfy NOT NULL.
        db.execSql("INSERT INTO NotificationChannel (\n    user, package_name, channel_id, parent_channel_id, channel_name\n)\nSELECT \n    user,\n    package, \n    COALESCE(channel_id, ''),\n    parent_channel_id, \n    channel_name\nFROM (\n    SELECT *, Max(post_time)\n    FROM Notification\n    GROUP BY user, package, channel_id\n);");
        StringBuilder sb = new StringBuilder();
        // key_hash starts as 0 for every copied row, and a null sentiment becomes -2.
        sb.append("\n            INSERT INTO NotificationTemp (\n                key_hash,\n                channel_internal_id,\n                post_time,\n                reference_time,\n                removed_time,\n                time_zone_offset,\n                importance,\n                user_sentiment,\n                removal_reason,\n                category,\n                flags\n            )\n            SELECT 0, \n            nc.internal_id,\n            n.post_time,\n            n.reference_time,\n            n.removed_time,\n            n.time_zone_offset,\n            n.importance,\n            COALESCE(n.sentiment, -2),\n            n.removed_reason,\n            CASE n.category\n                ");
        Iterable entries = NotificationCategory.getEntries();
        // One line per NotificationCategory entry, joined with newlines, forms the CASE branches;
        // a category none of them matches falls to NONE's integer.
        sb.append(CollectionHelper.joinToString(entries, "\n", null, null, CategoryNameFormatter.instance, 30));
        sb.append("\n                ELSE ");
        sb.append(NotificationCategory.NONE.getAsInt());
        // The join repeats the COALESCE to '' so notifications with a null channel find the
        // channel row made for them.
        sb.append("\n            END, \n            n.flags\n            FROM Notification n, NotificationChannel nc\n            WHERE n.user = nc.user \n                AND n.package = nc.package_name \n                AND COALESCE(n.channel_id, '') = nc.channel_id;\n            ");
        db.execSql(AppServices.sql(sb.toString()));
        db.execSql("DROP TABLE Notification");
        db.execSql("ALTER TABLE NotificationTemp RENAME TO Notification");
        // Removes type 1 activities whose duration is below 1 or above 10800000.
        db.execSql("DELETE FROM Activity \nWHERE type = 1 AND \n    (duration < 1 OR duration > 10800000)");
        return CoroutineSingletons2.INSTANCE;
    }

    public NotificationChannelMigration(int i) {
        super(i);
    }
}
