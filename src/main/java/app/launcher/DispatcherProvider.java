package app.launcher;

/**
 * A {@link TaskScope} whose context is always {@link DispatcherHolder#dispatcher}.
 */
public final class DispatcherProvider implements TaskScope {
    public static final DispatcherProvider instance = new DispatcherProvider();


    @Override
    public final DispatchContext getDispatcher() {
        // Every call returns the same shared dispatcher.
        return DispatcherHolder.dispatcher;
    }
}
