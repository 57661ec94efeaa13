package app.launcher;

import java.util.Collection;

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
        Collection items = (Collection) holder.values;
        // The whole values field is replaced, not modified in place.
        holder.values = CollectionHelper.mergeList(ClassKeyFactory.keyOf(EfListItem.class), items);
        return CoroutineSingletons2.INSTANCE;
    }
}
