/*
 * Runs one of two jobs chosen by kind, each reading its three untyped arguments by cast. Kind 0
 * collects a work spec's tags into the caller's list and returns the spec. Any other kind wraps a
 * callable in a DispatchTask and returns the result of submitting it to the executor.
 */
package app.launcher;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkDatabaseCallable implements Callable {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public WorkDatabaseCallable(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Any nonzero kind takes the default branch.
        switch (this.kind) {
            case 0:
                LauncherDatabaseHolder launcherDatabaseHolder = (LauncherDatabaseHolder) this.firstArg;
                ArrayList arrayList = (ArrayList) this.secondArg;
                String id = (String) this.thirdArg;
                WorkDatabase workDatabase = launcherDatabaseHolder.database;
                // Tags are appended to the caller's list before the spec is read. The list is not
                // cleared first, so earlier entries stay.
                arrayList.addAll(workDatabase.workTagDao().getTagsForWorkSpecId(id));
                return workDatabase.workSpecDao().getWorkSpec(id);
            default:
                ExecutorHolder executorHolder = (ExecutorHolder) this.firstArg;
                Callable callable = (Callable) this.secondArg;
                MultiDispatch dispatch = (MultiDispatch) this.thirdArg;
                // Throws NullPointerException here if executorHolder is null, before any task is
                // built.
                executorHolder.getClass();
                DispatchTask dispatchTask = new DispatchTask(callable, 3, dispatch);
                return executorHolder.executor.submit(dispatchTask);
        }
    }
}
