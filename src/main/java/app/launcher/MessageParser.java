package app.launcher;

/** One message of a MessagingStyle notification: its text, time and sender (null for the user). */
public final class MessageParser {
    public final CharSequence text;
    /**
     * 0 when the message bundle had no time.
     */
    public final long timestamp;
    public final SenderInfo sender;

    public MessageParser(CharSequence text, long timestamp, SenderInfo sender) {
        this.text = text;
        this.timestamp = timestamp;
        this.sender = sender;
    }
}
