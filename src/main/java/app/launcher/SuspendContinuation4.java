package app.launcher;

public final class SuspendContinuation4 extends CoroutineFrame {
    public int index;
    public int count;
    public FlowScope scope;
    public FlowChannel channel;
    public Object result;
    public DatabaseMigration migration;
    public Object lastValue;
    public int label;
    public final FlowSource source;

    public SuspendContinuation4(FlowSource source, CoroutineCallback continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this frame as a resumed one. That lets execute tell it apart
        // from a fresh call.
        label |= 0x80000000;
        return source.execute(0, null, 0, null, this);
    }
}
