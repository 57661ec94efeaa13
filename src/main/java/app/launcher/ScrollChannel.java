package app.launcher;

import kotlinx.coroutines.channels.Channel;

/** An event channel. */
public final class ScrollChannel {
    /**
     * The constructor keeps the channel it is given; it creates none.
     */
    public final Channel<Object> channel;

    public ScrollChannel(Channel<Object> channel) {
        this.channel = channel;
    }
}
