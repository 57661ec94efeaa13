package app.launcher;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/** Makes event channels. */
public final class ChannelFactory {
    public static ScrollChannel create(int unused, int capacity, BufferOverflow overflow, int mask) {
        // Only capacity and overflow reach the channel; the other arguments do not.
        return new ScrollChannel(ChannelKt.Channel(capacity, overflow, null));
    }
}
