/*
 * Resumes a suspended SuspendableRepository.fetch call: it stores the resume value, sets the sign
 * bit of state, and passes itself back to fetch.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends BaseContinuation {
    public int state;
    public Object result;
    public SuspendableRepository pending;

    public final SuspendableRepository repository;

    public SuspendCallContinuation(SuspendableRepository suspendableRepository, Continuation continuation) {
        super(continuation);
        this.repository = suspendableRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetch(this);
    }
}
