/*
 * A one-argument callable that runs one of two database writes chosen by opType, always returning
 * Unit. Type 0 fills a new row with dao's value and inserts it, reporting any SQLException.
 */
package app.launcher;

import android.database.SQLException;

import kotlin.Unit;

public final class DatabaseTask extends LambdaBase implements DatabaseMigration {

    public final int opType;
    public final DataSource dao;
    public final DataCallback task;

    public DatabaseTask(DataSource dao, DataCallback task, int opType) {
        super(1);
        this.opType = opType;
        this.dao = dao;
        this.task = task;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        // Any opType other than 0 takes the update path, where arg must be a TaskHolder and the
        // value is stored as the location.
        switch (opType) {
            case 0:
                DatabaseHolder holder = (DatabaseHolder) arg;
                DatabaseRow record = holder.newRow();
                record.value = dao.value;
                try {
                    task.insert(record);
                } catch (SQLException e) {
                    DbErrors.report(e);
                }
                return result;
            default:
                TaskHolder holder2 = (TaskHolder) arg;
                RowData record2 = holder2.newData();
                record2.location = dao.value;
                task.update(record2);
                return result;
        }
    }
}
