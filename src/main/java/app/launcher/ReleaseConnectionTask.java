package app.launcher;

import android.content.ServiceConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Unbinds the manager's connection (the one it held when the task was made). */
public final class ReleaseConnectionTask extends SuspendLambdaBase implements Function2 {
    public final ClientManager manager;
    public final ServiceConnection connection;

    public ReleaseConnectionTask(ClientManager manager, ServiceConnection connection, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        // A null argument falls back to the manager's connection as it is now. A later change to
        // manager.connection does not change which connection gets unbound.
        this.connection = connection != null ? connection : manager.connection;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Passes the captured connection on, so the new copy unbinds the same one.
        return new ReleaseConnectionTask(manager, connection, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ReleaseConnectionTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecker.check(result);
        // If no connection was held at creation, there is nothing to unbind.
        if (connection != null) {
            manager.context.unbindService(connection);
        }
        return Unit.INSTANCE;
    }
}
