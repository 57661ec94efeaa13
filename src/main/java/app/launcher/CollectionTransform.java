/*
 * A one-argument function that takes a CollectionHolder and replaces its items with a new list,
 * made of the old items followed by the key ClassKeyFactory builds for ItemType.
 */
package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionTransform extends LambdaBase implements Function1 {
    public static final CollectionTransform INSTANCE = new CollectionTransform(1);

    public CollectionTransform(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o) {
        CollectionHolder propertyHolder = (CollectionHolder) o;
        Collection collection = (Collection) propertyHolder.items;
        // Kotlin's plus returns a new list and leaves the old collection as it was; a key already
        // present is added again rather than skipped.
        propertyHolder.items = CollectionsKt.plus(collection, ClassKeyFactory.keyOf(ItemType.class));
        return Unit.INSTANCE;
    }
}
