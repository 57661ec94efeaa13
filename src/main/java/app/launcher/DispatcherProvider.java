package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * A {@link TaskScope} whose context is always {@link DispatcherHolder#dispatcher}.
 */
public final class DispatcherProvider implements CoroutineScope {
    public static final DispatcherProvider instance = new DispatcherProvider();


    @Override
    public final CoroutineContext getCoroutineContext() {
        // Every call returns the same shared dispatcher.
        return EmptyCoroutineContext.INSTANCE;
    }
}
