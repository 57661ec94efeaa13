package app.launcher;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A database with its executors and the coroutine dispatchers made from them.
 */
public class SqliteDatabase {
    public final SQLiteOpenHelper helper;
    public final Executor queryExecutor;
    public final SerialTransactionExecutor transactionExecutor;
    public final Map dispatchers = new HashMap();

    public SqliteDatabase(SQLiteOpenHelper helper, Executor queryExecutor, Executor transactionExecutor) {
        this.helper = helper;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = new SerialTransactionExecutor(transactionExecutor);
    }

    public boolean isOpen() {
        // getWritableDatabase opens, creates or upgrades the database when needed, so this check
        // may do disk work and can throw.
        return helper.getWritableDatabase().isOpen();
    }

    public SQLiteOpenHelper openHelper() {
        return helper;
    }
}
