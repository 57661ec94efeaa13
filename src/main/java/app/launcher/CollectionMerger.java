package app.launcher;

import java.util.Collection;

public final class CollectionMerger extends LambdaBase implements Function1 {
    /**
     * Single shared instance; the class keeps no state of its own.
     */
    public static final CollectionMerger INSTANCE = new CollectionMerger(1);

    @Override
    public final Object invoke(Object obj) {
        PropertyHolder propertyHolder = (PropertyHolder) obj;
        Collection collection = (Collection) propertyHolder.items;
        // Replaces the holder's items in place with the merged collection, tagged with Item's
        // class.
        propertyHolder.items = TypeUtils.merge(Reflection.getOrCreateKotlinClass(Item.class), collection);
        return Unit.INSTANCE;
    }

    public CollectionMerger(int i) {
        super(i);
    }
}
