/*
 * Continuation for Controller.runSuspended: on resumption it stores the result, sets the sign bit
 * of labelState and re-enters runSuspended, passing itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends BaseContinuation {
    public int labelState;
    public Object result;
    public Owner owner;
    public final Controller controller;

    public ContinuationImpl2(Controller controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of the existing label, so the label's lower bits are kept.
        labelState |= Integer.MIN_VALUE;
        return controller.runSuspended(null, this);
    }
}
