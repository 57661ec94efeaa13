/*
 * Holds the suspended state of an authenticate call on the owning client. The fields keep values
 * that must outlive a suspension point. invokeSuspend stores the resumed result, sets the sign bit
 * of label and calls authenticate again with this object, so the call continues from the saved
 * label.
 */
package app.launcher;

import dralalio.launcher.niagarald.EmailVerificationException;
import kotlin.coroutines.Continuation;

public final class AuthenticateContinuation extends BaseContinuation {
    public Object savedScope;
    public Object savedReceiver;
    public Object lastArg;
    public Object result;
    public int label;

    public final dralalio.launcher.niagarald.AuthClient owner;
    public String tag;
    public dralalio.launcher.niagarald.AuthClient repository;

    public AuthenticateContinuation(dralalio.launcher.niagarald.AuthClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws EmailVerificationException {
        this.result = result;
        // OR-ing the sign bit keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, null, this);
    }
}
