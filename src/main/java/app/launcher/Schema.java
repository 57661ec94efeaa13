package app.launcher;

/** Writes a message's fields and computes its encoded size. */
public interface Schema {
    void writeTo(ProtoMessage message, WriterHandle writer);

    /**
     * The size in bytes that writeTo writes for the same message.
     */
    int getSerializedSize(ProtoMessage message);
}
