package app.launcher;

/** What SharedRegistry.dispatchToHandlers hands its handlers: the state they may change. */
public final class HandlerParams {
    /**
     * Not final, so state can be replaced after construction.
     */
    public CloneableHandlerState state;

    public HandlerParams(CloneableHandlerState state) {
        this.state = state;
    }
}
