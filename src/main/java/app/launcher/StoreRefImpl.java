package app.launcher;

import android.database.sqlite.SQLiteOpenHelper;

import dralalio.launcher.savesystem.TableDao;

/** Store of the apps' shortcut rows. */
public final class StoreRefImpl extends TableDao implements StoreRef {
    public StoreRefImpl(SQLiteOpenHelper helper) {
        // The table name handed to TableDao; every operation of this store uses it.
        super(helper, "Shortcut");
    }

    /** Deletes every stored shortcut. */
    public void reset() {
        clear();
    }
}
