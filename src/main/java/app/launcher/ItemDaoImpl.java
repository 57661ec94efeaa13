package app.launcher;

import android.database.sqlite.SQLiteOpenHelper;

import dralalio.launcher.savesystem.TableDao;

/** DAO of the Item table. */
public final class ItemDaoImpl extends TableDao {
    public ItemDaoImpl(SQLiteOpenHelper helper) {
        // Must match the table's name in the database schema.
        super(helper, "Item");
    }
}
