/*
 * Singleton function that adds the Kotlin class of Item to a holder's items collection and returns
 * Unit.
 */
package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class CollectionMerger extends LambdaBase implements Function1 {
    public static final CollectionMerger INSTANCE = new CollectionMerger(1);

    @Override
    public final Object invoke(Object obj) {
        CollectionHolder propertyHolder = (CollectionHolder) obj;
        Collection collection = (Collection) propertyHolder.items;
        // CollectionsKt.plus builds a new list, so the holder's field is reassigned and the old
        // collection stays unchanged; an Item entry already present is not deduplicated, so each
        // call appends another one.
        propertyHolder.items = CollectionsKt.plus(collection, Reflection.getOrCreateKotlinClass(Item.class));
        return Unit.INSTANCE;
    }

    public CollectionMerger(int i) {
        super(i);
    }
}
