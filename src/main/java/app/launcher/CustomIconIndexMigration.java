/*
 * Database migration step that indexes custom icon ids on App and Shortcut, deletes shortcuts with
 * flag bit 32 set, and drops the Post and VoteOption tables.
 */
package app.launcher;

public final class CustomIconIndexMigration extends LambdaBase implements DatabaseMigration {

    public static final CustomIconIndexMigration instance = new CustomIconIndexMigration(1);

    @Override
    public final Object invoke(Object o) {
        MigrationDatabase db = (MigrationDatabase) o;
        db.execSql("CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)");
        db.execSql("CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)");
        db.execSql("DELETE FROM Shortcut WHERE flags & 32 != 0");
        // Without IF EXISTS these drops need both tables present, or the statement fails.
        db.execSql("DROP TABLE Post");
        db.execSql("DROP TABLE VoteOption");
        return CoroutineSingletons2.INSTANCE;
    }

    public CustomIconIndexMigration(int i) {
        super(i);
    }
}
