package app.launcher;

/** An event message: name, value, timing, id and payload. */
public final class MessageRecord {
    public final String name;
    public final String value;
    public final long timestamp;
    public final long id;
    public final byte[] payload;

    public MessageRecord(String name, String value, long timestamp, long id, byte[] payload) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.id = id;
        // The array is stored as given, so later changes to it show here.
        this.payload = payload;
    }
}
