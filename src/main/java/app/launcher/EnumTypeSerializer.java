package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Serializer of an enum: its constants and, when given, the descriptor that replaces the built one. */
public final class EnumTypeSerializer {
    public final Enum[] values;
    /**
     * When null, the descriptor is built from the enum's constants instead.
     */
    public final SerialDescriptor overriddenDescriptor;

    public EnumTypeSerializer(Enum[] values, SerialDescriptor overriddenDescriptor) {
        this.values = values;
        this.overriddenDescriptor = overriddenDescriptor;
    }
}
