package app.launcher;

/**
 * Parser that makes new messages from a default instance.
 */
public final class DefaultMessageReader implements MessageReader {
    public final LiteMessage defaultInstance;

    public DefaultMessageReader(LiteMessage defaultInstance) {
        // Kept as given, not copied.
        this.defaultInstance = defaultInstance;
    }
}
