package app.launcher;

/** A protobuf message. */
public interface ProtoMessage {
}
