/*
 * Runs a task on the service's repository as a coroutine body: invoke builds a fresh copy bound to
 * the given continuation and starts it with Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineInvoker extends SuspendLambdaBase implements Function2 {
    public final TaskHolder task;
    public final TaskSource source;

    public CoroutineInvoker(TaskSource source, TaskHolder task, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.task = task;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; each copy shares the same source and task.
        return new CoroutineInvoker(this.source, this.task, continuation);
    }

    @Override
    public final Object invoke(Object accessor, Object accessor2) {
        return ((CoroutineInvoker) create((CoroutineScope) accessor, (Continuation) accessor2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is checked first, then source.service is cast to AppRepository and
        // its runTask result is returned directly.
        ResultChecker.check(result);
        ServiceRef serviceRef = this.source.service;
        return ((AppRepository) serviceRef).runTask(this.task);
    }
}
