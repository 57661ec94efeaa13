/*
 * Writes a throwable record as five named elements: type, reason, frames and causedBy as strings,
 * then overflowCount as an int. The descriptors are created once and shared by every call through
 * the singleton INSTANCE.
 */
package app.launcher;

import java.io.IOException;

public final class ThrowableSerializer implements Serializer {
    public static final ThrowableSerializer INSTANCE = new ThrowableSerializer();
    public static final ElementDescriptor typeDescriptor = ElementDescriptor.create("type");
    public static final ElementDescriptor reasonDescriptor = ElementDescriptor.create("reason");
    public static final ElementDescriptor framesDescriptor = ElementDescriptor.create("frames");
    public static final ElementDescriptor causedByDescriptor = ElementDescriptor.create("causedBy");
    public static final ElementDescriptor overflowCountDescriptor = ElementDescriptor.create("overflowCount");

    @Override
    public final void serialize(Object obj, Object obj2) throws IOException {
        ThrowableValue value = (ThrowableValue) obj;
        ElementEncoder encoder = (ElementEncoder) obj2;
        // The value is cast to ThrowableValue and then to ThrowableData, so any argument that is
        // not a ThrowableData fails with ClassCastException.
        ThrowableData data = (ThrowableData) value;
        // Elements are written in a fixed order matching the descriptors above.
        encoder.encodeStringElement(typeDescriptor, data.type);
        encoder.encodeStringElement(reasonDescriptor, data.reason);
        encoder.encodeStringElement(framesDescriptor, data.frames);
        encoder.encodeStringElement(causedByDescriptor, data.causedBy);
        encoder.encodeIntElement(overflowCountDescriptor, data.overflowCount);
    }
}
