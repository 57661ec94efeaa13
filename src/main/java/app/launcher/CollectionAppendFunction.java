package app.launcher;

import java.util.Collection;

/**
 * Appends the EventBus class reference to the holder's items, replacing the collection rather than
 * mutating it.
 */
public final class CollectionAppendFunction extends LambdaBase implements Function1 {
    public static final CollectionAppendFunction INSTANCE = new CollectionAppendFunction(1);

    public CollectionAppendFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        PropertyHolder holder = (PropertyHolder) obj;
        Collection collection = (Collection) (holder.items);
        holder.items = TypeUtils.appendAll(ClassReferences.forClass(EventBus.class), collection);
        return Unit.INSTANCE;
    }

}
