/*
 * A shared singleton function that replaces a holder's item collection with one that also holds
 * the key built for the EventBus class.
 */
package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionAppendFunction extends LambdaBase implements Function1 {
    public static final CollectionAppendFunction INSTANCE = new CollectionAppendFunction(1);

    public CollectionAppendFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        CollectionHolder holder = (CollectionHolder) obj;
        Collection collection = (Collection) (holder.items);
        // plus returns a new collection and leaves the old one unchanged, so the result must be
        // assigned back to the holder.
        holder.items = CollectionsKt.plus(collection, ClassKeyFactory.keyOf(EventBus.class));
        return Unit.INSTANCE;
    }

}
