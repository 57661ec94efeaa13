package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Continuation for a suspend function of {@link CoroutineOwner},
 * carrying label state and intermediate fields through invokeSuspend.
 */
public final class SuspendContinuation2 extends BaseContinuation {

    public CoroutineOwner pendingCall;
    public int label;
    public final CoroutineOwner owner;
    public Object result;
    public long timestamp;
    public boolean completed;

    public SuspendContinuation2(CoroutineOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so handle can tell a resume
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return owner.handle(this);
    }
}
