package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope whose context is always the empty context.
 */
public final class DispatcherProvider implements CoroutineScope {
    public static final DispatcherProvider instance = new DispatcherProvider();


    @Override
    public final CoroutineContext getCoroutineContext() {
        // Every call returns the same shared context.
        return EmptyCoroutineContext.INSTANCE;
    }
}
