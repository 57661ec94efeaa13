package app.launcher;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Opens the database and hands each open step to the callback, through a SupportSQLiteDatabase
 * that the ref keeps.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final TaggedRef ref;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public DatabaseHelper(Context context, String name, TaggedRef ref, SupportSQLiteOpenHelper.Callback callback,
            boolean allowDataLossOnRecovery) {
        // The null cursor factory gives the platform's default cursors. The schema version is read
        // from the callback, so the callback must not be null.
        super(context, name, null, callback.version);
        this.ref = ref;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /** The support database over db, made once per opened database. */
    public SupportSQLiteDatabase wrap(SQLiteDatabase db) {
        // One wrapper per database instance: every callback during one open sees the same
        // SupportSQLiteDatabase, and a new instance replaces it. The ref must only ever hold
        // Wrapped values, or the cast throws.
        if (ref.value == null || ((Wrapped) ref.value).db != db) {
            ref.value = new Wrapped(db);
        }
        return ((Wrapped) ref.value).support;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }

    static final class Wrapped {
        final SQLiteDatabase db;
        final SupportSQLiteDatabase support;

        Wrapped(SQLiteDatabase db) {
            this.db = db;
            this.support = new androidx.sqlite.db.framework.FrameworkSQLiteDatabase(db);
        }
    }
}
