/*
 * Appends the key made for ContentRef to a holder's item collection. Kotlin's plus builds a new
 * collection, which replaces the field rather than changing the old one in place. Returns the
 * shared completion marker.
 */
package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionTypeFixer extends LambdaBase implements DatabaseMigration {
    public static final CollectionTypeFixer instance = new CollectionTypeFixer(1);

    public CollectionTypeFixer(int i) {
        super(i);
    }

    @Override // app.launcher.LambdaBase, app.launcher.DatabaseMigration
    public final Object invoke(Object t) {
        CollectionHolder holder = (CollectionHolder) t;
        Collection values = (Collection) holder.items;
        holder.items =
                CollectionsKt.plus(values, ClassKeyFactory.keyOf(ContentRef.class));
        return CoroutineSingletons2.INSTANCE;
    }
}
