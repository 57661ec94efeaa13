package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Replaces the holder's values with the result of combining the key of
 * EfListItem with them.
 */
public final class MergeEfListFunction extends LambdaBase implements Function1 {

    public static final MergeEfListFunction INSTANCE = new MergeEfListFunction(1);

    public MergeEfListFunction(int arity) {
        super(arity);
    }

    /**
     * Expects a CollectionHolder whose values is a Collection; other types fail the cast.
     */
    @Override
    public Object invoke(Object receiver) {
        CollectionHolder holder = (CollectionHolder) receiver;
        Collection items = (Collection) holder.items;
        // The whole values field is replaced, not modified in place.
        holder.items = CollectionsKt.plus(items, ClassKeyFactory.keyOf(EfListItem.class));
        return CoroutineSingletons2.INSTANCE;
    }
}
