/*
 * A shared Kotlin function that takes a CollectionHolder and replaces its items with the old items
 * plus the Kotlin class of ListResult, then returns Unit.
 */
package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ListResultMapper extends Lambda implements Function1 {
    public static final ListResultMapper INSTANCE = new ListResultMapper(1);
    
    @Override
    public final Object invoke(Object obj) {
        final CollectionHolder transform = (CollectionHolder) obj;
        final Collection collection = (Collection) transform.items;
        // CollectionsKt.plus builds a new list and leaves the old one unchanged, so a holder with
        // two classes ends up with a fresh three-element list.
        transform.items = CollectionsKt.plus(collection, Reflection.getOrCreateKotlinClass(ListResult.class));
        return Unit.INSTANCE;
    }

    public ListResultMapper(int i) {
        super(i);
    }
}
