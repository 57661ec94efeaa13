package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope, a service and the database, bound together (ServiceDependencies). */
public final class DependencyBinding {
    public final CoroutineScope scope;
    public final ServiceRef service;
    public final Database database;

    /**
     * Every field is kept as given; none is checked for null here.
     */
    public DependencyBinding(CoroutineScope scope, ServiceRef service, Database database) {
        this.scope = scope;
        this.service = service;
        this.database = database;
    }
}
