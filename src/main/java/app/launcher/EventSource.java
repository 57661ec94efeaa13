package app.launcher;

/** The events of a channel, to read. */
public final class EventSource {
    public final ScrollChannel channel;

    /**
     * Keeps the channel as given, so both share the same events.
     */
    public EventSource(ScrollChannel channel) {
        this.channel = channel;
    }
}
