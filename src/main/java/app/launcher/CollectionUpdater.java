package app.launcher;

import java.util.Collection;

public final class CollectionUpdater extends LambdaBase implements DatabaseMigration {
    public static final CollectionUpdater INSTANCE = new CollectionUpdater(1);

    public CollectionUpdater(int arity) {
        super(arity);
    }

    @Override
    public final Object apply(Object obj) {
        // Any other argument type throws ClassCastException.
        CollectionHolder holder = (CollectionHolder) obj;
        // Replaces the holder's collection with the result updated under the AppCache key.
        holder.collection =
                CollectionHelper.updateCollection(ClassKeyFactory.of(AppCache.class),
                        (Collection) holder.collection);
        return CoroutineSingletons2.UNIT;
    }
}
