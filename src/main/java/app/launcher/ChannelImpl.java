package app.launcher;

/** A channel implementation that a DelegatedChannel wraps. */
public interface ChannelImpl extends Channel {
}
