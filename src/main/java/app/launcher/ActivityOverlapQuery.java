/*
 * Totals how long type-1 activities overlap a time window with one SQL aggregate over the Activity
 * table. The query runs through a cancellable transaction helper that completes the given
 * continuation.
 */
package app.launcher;

import android.os.CancellationSignal;

public final class ActivityOverlapQuery {
    public final SqliteDatabase database;
    public final QueryHelper queryHelper;
    public final SecondaryHelper secondaryHelper;

    public ActivityOverlapQuery(SqliteDatabase sqliteDatabase) {
        this.database = sqliteDatabase;
        this.queryHelper = new QueryHelper(this, sqliteDatabase, 11);
        this.secondaryHelper = new SecondaryHelper(this, sqliteDatabase, 1);
    }

    // Sums how much of each type-1 activity overlaps the range [rangeStart, rangeEnd]
    public final Object queryOverlapDuration(long rangeStart, long rangeEnd, Continuation3 continuation) {
        // Each matching row adds min(end, rangeEnd) minus max(start, rangeStart). For an activity
        // at 100 lasting 50 and a range of 120..200, that gives 150 - 120 = 30. The WHERE clause
        // drops rows that lie wholly outside the range.
        SqlStatement statement = SqlStatement.compile(4, "\n        SELECT SUM(\n            MIN((start_time + duration), (?)) - MAX(start_time, (?))\n        )\n        FROM Activity\n        WHERE type = 1\n            AND start_time <= (?)\n            AND (start_time + duration) >= (?)\n        ");
        // Placeholders bind by position: 1 and 3 take the range end, 2 and 4 take the range start.
        statement.bindLong(1, rangeEnd);
        statement.bindLong(2, rangeStart);
        statement.bindLong(3, rangeEnd);
        statement.bindLong(4, rangeStart);
        CancellationSignal cancellationSignal = new CancellationSignal();
        QueryCallable queryCallable = new QueryCallable(this, statement, 0);
        return DialogHelper.executeInTransactionCancellable(this.database, cancellationSignal, queryCallable, continuation);
    }
}
