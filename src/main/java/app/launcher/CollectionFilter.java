/*
 * Appends the key for TypeMarker to a CollectionHolder's items, replacing them with a new
 * collection that includes it, and returns CoroutineSingletons2.INSTANCE.
 */
package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionFilter extends LambdaBase implements Function1 {
    public static final CollectionFilter INSTANCE = new CollectionFilter(1);

    public CollectionFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object arg) {
        CollectionHolder holder = (CollectionHolder) arg;
        Collection collection = (Collection) holder.items;
        // plus does not check for duplicates, so each call adds one more key.
        holder.items = CollectionsKt.plus(collection, ClassKeyFactory.keyOf(TypeMarker.class));
        return CoroutineSingletons2.INSTANCE;
    }
}
