/*
 * Factory function, shared through INSTANCE, that resolves four services from a Koin Scope by
 * class key and bundles them into a ServiceBundle.
 */
package app.launcher;

import android.content.Context;
import org.koin.core.scope.Scope;

public final class ServiceFactory extends LambdaBase implements FactoryHandler {
    public static final ServiceFactory INSTANCE = new ServiceFactory(2);

    @Override // app.launcher.FactoryHandler
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Scope and the second is ignored.
        Scope recordSource = (Scope) obj;
        // Each lookup passes no qualifier and no parameters, so it gets the plain definition
        // registered for that class.
        return new ServiceBundle((NotificationService) recordSource.get(ClassKeyFactory.keyOf(NotificationService.class), null, null), (LocationService) recordSource.get(ClassKeyFactory.keyOf(LocationService.class), null, null), (Context) recordSource.get(ClassKeyFactory.keyOf(Context.class), null, null), (PreferenceStore) recordSource.get(ClassKeyFactory.keyOf(PreferenceStore.class), null, null));
    }

    public ServiceFactory(int i) {
        super(i);
    }
}
