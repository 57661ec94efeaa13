package app.launcher;

import java.util.Collection;

public final class ListResultMapper extends Lambda implements Function1 {
    public static final ListResultMapper INSTANCE = new ListResultMapper(1);
    
    @Override
    public final Object invoke(Object obj) {
        final PropertyHolder transform = (PropertyHolder) obj;
        // Expects the holder's value to be a Collection and replaces it with the mapped result.
        final Collection collection = (Collection) transform.value;
        transform.value = TypeUtils.mapCollection(Reflection.getOrCreateKotlinClass(ListResult.class), collection);
        return Unit.INSTANCE;
    }

    public ListResultMapper(int i) {
        super(i);
    }
}
