/*
 * A shared one-argument Kotlin function object that appends the key for CollectionElement to a
 * holder's items and returns Unit.
 */
package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionFieldSetter extends Lambda implements Function1 {
    public static final CollectionFieldSetter INSTANCE = new CollectionFieldSetter(1);

    public CollectionFieldSetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        CollectionHolder holder = (CollectionHolder) o;
        Collection collection = (Collection) holder.items;
        // plus returns a new list and leaves the old collection untouched, so the field must be
        // reassigned.
        holder.items = CollectionsKt.plus(collection, ClassKeyFactory.keyOf(CollectionElement.class));
        return Unit.INSTANCE;
    }
}
