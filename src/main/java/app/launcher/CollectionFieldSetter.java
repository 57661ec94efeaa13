package app.launcher;

import java.util.Collection;

public final class CollectionFieldSetter extends Lambda implements Function1 {
    public static final CollectionFieldSetter INSTANCE = new CollectionFieldSetter(1);

    public CollectionFieldSetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // Mutates the holder in place and returns Unit. A holder whose value is not a Collection
        // throws ClassCastException.
        ValueHolder holder = (ValueHolder) o;
        Collection collection = (Collection) holder.value;
        holder.value = CollectionConverter.convert(ClassReferences.get(CollectionElement.class), collection);
        return UnitValue.INSTANCE;
    }
}
