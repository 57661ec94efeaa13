package app.launcher;

/** The argument each handler of a dispatch gets. */
public final class HandlerArgs {
    /**
     * params is fixed, but its state field is public and may be replaced.
     */
    public final HandlerParams params;

    public HandlerArgs(HandlerParams params) {
        this.params = params;
    }
}
