package app.launcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlinx.coroutines.Job;

/** A running image load: its job, its target (request) and the lifecycle that it observes. */
public final class RequestDelegate implements LifecycleObserver {
    public final Job cancellable;
    public final Object request;
    public final Lifecycle resultHolder;

    public RequestDelegate(Job job, Object target, Lifecycle lifecycle) {
        this.cancellable = job;
        this.request = target;
        this.resultHolder = lifecycle;
    }
}
