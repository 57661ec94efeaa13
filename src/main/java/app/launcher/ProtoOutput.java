package app.launcher;

/** Protobuf wire-format output. */
public abstract class ProtoOutput {
    public WriterHandle writer;

    /**
     * Tag and wire type share one varint, (fieldNumber << 3) | wireType: field 2 with type 0 gives
     * 16.
     */
    public abstract void writeTag(int fieldNumber, int wireType);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeUInt32(int fieldNumber, int value);

    /**
     * Always four bytes, little-endian, whatever the value.
     */
    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeUInt64(int fieldNumber, long value);

    public abstract void writeFixed64(int fieldNumber, long value);

    public abstract void writeRawByte(byte value);

    public abstract void writeUInt32NoTag(int value);

    public abstract void writeBytesNoTag(ByteData value);
}
