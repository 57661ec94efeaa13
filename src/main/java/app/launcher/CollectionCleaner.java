/*
 * A migration step that adds the CollectionItem class key to a holder's item collection.
 */
package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionCleaner extends LambdaBase implements DatabaseMigration {
    public static final CollectionCleaner instance = new CollectionCleaner(1);

    @Override
    public final Object invoke(Object obj) {
        CollectionHolder holder = (CollectionHolder) obj;
        Collection collection = (Collection) holder.items;
        // CollectionsKt.plus builds a new list, so holder.items is replaced rather than modified,
        // and an entry that is already present is appended again.
        holder.items = CollectionsKt.plus(collection, ClassKeyFactory.keyOf(CollectionItem.class));
        return CoroutineSingletons2.INSTANCE;
    }

    public CollectionCleaner(int arity) {
        super(arity);
    }
}
