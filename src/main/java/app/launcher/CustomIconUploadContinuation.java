/*
 * Adapts the suspending runUpload call on CustomIconUploadWorker to a coroutine continuation. Each
 * resumption stores the incoming result in this object and calls runUpload again with this same
 * object.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker;

public final class CustomIconUploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CustomIconUploadWorker worker;
    public Object result;
    public int label;

    public CustomIconUploadContinuation(final CustomIconUploadWorker worker,
                                        final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then passes this object back into
        // runUpload.
        this.label |= Integer.MIN_VALUE;
        return worker.runUpload(this);
    }
}
