package app.launcher;

/** What an AdapterSheet is asked to show: its model. */
public final class RequestSpec {
    /**
     * Set once in the constructor; the reference cannot be replaced.
     */
    public final ScreenModel target;

    public RequestSpec(ScreenModel target) {
        this.target = target;
    }
}
