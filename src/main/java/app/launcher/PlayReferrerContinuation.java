/*
 * Continuation that resumes a suspended PlayReferrerClient call: the fields keep the call's
 * progress between suspensions. On resumption, invokeSuspend stores the delivered value in result
 * and re-enters referrer.handle with this same object.
 */
package app.launcher;

import dralalio.launcher.play_store.PlayReferrerClient;
import dralalio.launcher.play_store.ReferrerException;
import kotlin.coroutines.Continuation;

public final class PlayReferrerContinuation extends BaseContinuation {

    public int label;
    public Object result;
    public PlayReferrerClient owner;
    public final PlayReferrerClient referrer;

    public PlayReferrerContinuation(PlayReferrerClient ref, Continuation co) {
        super(co);
        referrer = ref;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ReferrerException {
        // The value must be stored before re-entering handle, which receives only this object.
        this.result = result;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return referrer.handle(this);
    }
}
