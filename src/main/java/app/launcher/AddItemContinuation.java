/*
 * Holds the suspended progress of AddItemActivity.processItem. On resume it stores the incoming
 * result, flags state and calls processItem again with itself, so that call can continue from the
 * saved state.
 */
package app.launcher;

import dralalio.launcher.shortcut.AddItemActivity;
import kotlin.coroutines.Continuation;

public final class AddItemContinuation extends BaseContinuation {
    public final AddItemActivity activity;
    public Object result;
    public int state;
    public AddItemActivity pendingActivity;

    public AddItemContinuation(AddItemActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of state as
        // they were.
        this.state |= Integer.MIN_VALUE;
        return AddItemActivity.processItem(this.activity, this);
    }
}
