/*
 * Acts as a one-argument function object. invoke casts its argument to a CollectionHolder,
 * replaces its items with a new list that also holds the key for AppCache, and returns
 * CoroutineSingletons2.INSTANCE.
 */
package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionUpdater extends LambdaBase implements DatabaseMigration {
    public static final CollectionUpdater INSTANCE = new CollectionUpdater(1);

    public CollectionUpdater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        CollectionHolder holder = (CollectionHolder) obj;
        holder.items =
                CollectionsKt.plus((Collection) holder.items,
                        ClassKeyFactory.keyOf(AppCache.class));
        return CoroutineSingletons2.INSTANCE;
    }
}
