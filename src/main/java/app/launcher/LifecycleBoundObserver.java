/*
 * Ties a task to lifecycle events. On createEvent it launches the block in scope and stores the
 * returned Job in the shared holder, on destroyEvent it cancels and clears that Job, and on
 * ON_DESTROY it resumes the waiting continuation. The holder carries the Job between calls, so a
 * create must come before a destroy has anything to cancel.
 */
package app.launcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;

import java.util.concurrent.CancellationException;

public final class LifecycleBoundObserver implements LifecycleEventObserver {
    public final Lifecycle.Event createEvent;
    public final Ref.ObjectRef holder;
    public final TaskScope scope;
    public final Lifecycle.Event destroyEvent;
    public final Continuation completion;
    public final Mutex lock;
    public final Function2 block;

    public LifecycleBoundObserver(Lifecycle.Event createEvent, Ref.ObjectRef holder, TaskScope scope, Lifecycle.Event destroyEvent, Continuation completion, Mutex lock, Function2 block) {
        this.createEvent = createEvent;
        this.holder = holder;
        this.scope = scope;
        this.destroyEvent = destroyEvent;
        this.completion = completion;
        this.lock = lock;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Ref.ObjectRef holder = this.holder;
        if (event == this.createEvent) {
            // Runs the block under the lock in a new task and keeps its handle for cancelling.
            LockedBlockRunner runner = new LockedBlockRunner(this.lock, this.block, null);
            holder.element = TaskLauncher.launch(this.scope, null, runner, 3);
            return;
        }
        if (event == this.destroyEvent) {
            Job task = (Job) holder.element;
            if (task != null) {
                task.cancel((CancellationException) null);
            }
            // Clearing the holder means a repeated destroyEvent finds nothing to cancel.
            holder.element = null;
        }
        // This is checked separately, so when destroyEvent is ON_DESTROY the Job is cancelled
        // before the continuation resumes.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.completion.resumeWith(VoidResult.INSTANCE);
        }
    }
}
