package app.launcher;

/** Protobuf message whose size its schema computes. */
public abstract class AbstractProtoMessage implements ProtoMessage {
    /**
     * The schema computes the size on every call; nothing is cached here.
     */
    public int getSerializedSize(Schema schema) {
        return schema.getSerializedSize(this);
    }
}
