package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class ServiceDependencies extends LambdaBase implements FactoryHandler {
    /**
     * Single shared factory; the argument 2 is passed to LambdaBase as the factory's arity.
     */
    public static final ServiceDependencies instance = new ServiceDependencies(2);

    public ServiceDependencies(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecordSource scope = (RecordSource) obj;
        // Each dependency is looked up by its class key with no qualifier or parameters, in
        // coroutine scope, service, then database order.
        return new DependencyBinding(
            (CoroutineScope) scope.resolve(null, ClassKeyFactory.fromClass(CoroutineScope.class), null),
            (ServiceRef) scope.resolve(null, ClassKeyFactory.fromClass(ServiceRef.class), null),
            (Database) scope.resolve(null, ClassKeyFactory.fromClass(Database.class), null));
    }
}
