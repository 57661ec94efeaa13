/*
 * Koin factory definition that builds a DependencyBinding from a coroutine scope, a ServiceRef and
 * the Database, each looked up in the calling Koin scope.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;

public final class ServiceDependencies extends LambdaBase implements FactoryHandler {
    /**
     * One shared instance serves every request; the 2 matches the two arguments invoke takes.
     */
    public static final ServiceDependencies instance = new ServiceDependencies(2);

    public ServiceDependencies(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read, and each get passes a null qualifier and null
        // parameters.
        Scope scope = (Scope) obj;
        return new DependencyBinding(
            (CoroutineScope) scope.get(ClassKeyFactory.keyOf(CoroutineScope.class), null, null),
            (ServiceRef) scope.get(ClassKeyFactory.keyOf(ServiceRef.class), null, null),
            (Database) scope.get(ClassKeyFactory.keyOf(Database.class), null, null));
    }
}
