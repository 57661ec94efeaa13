/*
 * Continuation frame for a suspended ChannelFlow collect: on resumption it stores the delivered
 * value in result, sets the high bit of label and calls collect again with itself, so the call
 * continues from this frame.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ChannelCollectContinuation extends BaseContinuation {
    public final ChannelFlow channel;
    public Object result;
    public int label;
    public ChannelFlow owner;

    public ChannelCollectContinuation(ChannelFlow channel, Continuation continuation) {
        super(continuation);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended collect.
        this.label |= Integer.MIN_VALUE;
        return this.channel.collect(null, null, this);
    }
}
