package app.launcher;

public final class LifecycleBoundObserver implements LifecycleEventCallback {
    public final LifecycleEvent createEvent;
    public final ScopeHolderRef holder;
    public final TaskScope scope;
    public final LifecycleEvent destroyEvent;
    public final CompletionCallback completion;
    public final SuspendLock lock;
    public final SuspendBlock block;

    public LifecycleBoundObserver(LifecycleEvent createEvent, ScopeHolderRef holder, TaskScope scope, LifecycleEvent destroyEvent, PendingCompletion completion, SuspendLockImpl lock, SuspendBlock block) {
        this.createEvent = createEvent;
        this.holder = holder;
        this.scope = scope;
        this.destroyEvent = destroyEvent;
        this.completion = completion;
        this.lock = lock;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        ScopeHolderRef holder = this.holder;
        if (event == this.createEvent) {
            // Runs the block under the lock in a new task and keeps its handle for cancelling.
            LockedBlockRunner runner = new LockedBlockRunner(this.lock, this.block, null);
            holder.value = TaskLauncher.launch(this.scope, null, runner, 3);
            return;
        }
        if (event == this.destroyEvent) {
            TaskHandle task = (TaskHandle) holder.value;
            if (task != null) {
                task.cancel(null);
            }
            holder.value = null;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            this.completion.resume(VoidResult.INSTANCE);
        }
    }
}
