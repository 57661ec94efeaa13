package app.launcher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

/** Adds one element per enum constant, named by name(), to an enum descriptor being built. */
public final class DescriptorBuilderLambda extends LambdaBase implements Function1 {
    public final int type;
    public final EnumTypeSerializer serializer;

    public DescriptorBuilderLambda(int type, EnumTypeSerializer serializer) {
        // Arity 1: the builder is the single argument.
        super(1);
        this.type = type;
        this.serializer = serializer;
    }

    @Override
    public Object invoke(Object builder) {
        for (Enum value : serializer.values) {
            // The serial name is the enum class's binary name plus the constant, e.g. a.b.Mode
            // plus DARK gives a.b.Mode.DARK; a nested enum keeps its $ separator.
            String name = serializer.values.getClass().getComponentType().getName() + "." + value.name();
            // Each constant becomes an object descriptor with no elements. Element indices follow
            // the order of serializer.values.
            SerialDescriptor objectDescriptor = SerialDescriptorsKt.buildSerialDescriptor(name, StructureKind.OBJECT.INSTANCE,
                    new SerialDescriptor[0], (Function1<ClassSerialDescriptorBuilder, Unit>) unused -> Unit.INSTANCE);
            ((ClassSerialDescriptorBuilder) builder).element(value.name(), objectDescriptor, CollectionsKt.emptyList(), false);
        }
        return Unit.INSTANCE;
    }
}
