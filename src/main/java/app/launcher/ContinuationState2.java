/*
 * Holds the resumption state for DataSynchronizer.synchronize: the owner, a label and the last
 * result.
 */
package app.launcher;

public final class ContinuationState2 extends BaseContinuation {
    public final DataSynchronizer owner;
    public int label;
    public Object result;

    public ContinuationState2(DataSynchronizer dataSynchronizer, SuspendContinuation continuation) {
        super(continuation);
        this.owner = dataSynchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering synchronize with this same object, so that
        // call sees both the flagged label and the stored result.
        this.label |= Integer.MIN_VALUE;
        return DataSynchronizer.synchronize(this.owner, this);
    }
}
