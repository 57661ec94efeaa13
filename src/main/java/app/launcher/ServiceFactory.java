package app.launcher;

import android.content.Context;

/**
 * Builds a ServiceBundle by resolving its four dependencies from the given RecordSource. The
 * lookup order matches the constructor's argument order, so the two must stay in step.
 */
public final class ServiceFactory extends LambdaBase implements FactoryHandler {
    public static final ServiceFactory INSTANCE = new ServiceFactory(2);

    @Override // app.launcher.FactoryHandler
    public final Object invoke(Object obj, Object obj2) {
        RecordSource recordSource = (RecordSource) obj;
        return new ServiceBundle((NotificationService) recordSource.lookup(null, ClassKeyFactory.keyOf(NotificationService.class), null), (LocationService) recordSource.lookup(null, ClassKeyFactory.keyOf(LocationService.class), null), (Context) recordSource.lookup(null, ClassKeyFactory.keyOf(Context.class), null), (PreferenceStore) recordSource.lookup(null, ClassKeyFactory.keyOf(PreferenceStore.class), null));
    }

    public ServiceFactory(int i) {
        super(i);
    }
}
