/*
 * Continuation that keeps a suspending FlowSource.execute call's locals in its fields across
 * suspension. When resumed, it stores the result, sets the label's sign bit, and calls execute
 * again with zero and null arguments, passing itself last.
 */
package app.launcher;

import app.launcher.flow.FlowSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class SuspendContinuation4 extends ContinuationImpl {
    public int index;
    public int count;
    public CoroutineScope scope;
    public ReceiveChannel channel;
    public Object result;
    public DatabaseMigration migration;
    public Object lastValue;
    public int label;
    public final FlowSource source;

    public SuspendContinuation4(FlowSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return source.execute(0, null, 0, null, this);
    }
}
