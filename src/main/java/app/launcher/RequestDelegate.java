package app.launcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlinx.coroutines.Job;

/** A running image load: its job, its target and the lifecycle that it observes. */
public final class RequestDelegate implements LifecycleObserver {
    public final Job job;
    public final Object target;
    public final Lifecycle lifecycle;

    /**
     * Only stores the three values; it does not add itself as an observer of the lifecycle.
     */
    public RequestDelegate(Job job, Object target, Lifecycle lifecycle) {
        this.job = job;
        this.target = target;
        this.lifecycle = lifecycle;
    }
}
