package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/** Base of shell jobs. */
public abstract class JobFactory {
    /** A new scope whose job is a child of the given scope's job. */
    public static ContactsSource createJob(CoroutineScope parent) {
        CoroutineContext context = parent.getCoroutineContext();
        // getJob throws if the parent has no Job. Cancelling the parent cancels the child, but
        // cancelling the child leaves the parent running.
        CoroutineContext child = context.plus(JobKt.Job(JobKt.getJob(context)));
        return () -> child;
    }
}
