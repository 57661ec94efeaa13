package app.launcher;

/** A controller of a ControllerHost, initialized (joined to its host) on first use. */
public abstract class ControllerBase {
    public final ControllerHost host;

    public ControllerBase(ControllerHost host) {
        this.host = host;
    }

    public final void ensureInitialized() {
        // The contains check keeps repeated calls from adding the controller twice; its cost grows
        // with the host's list.
        if (!host.controllers.contains(this)) {
            host.controllers.add(this);
        }
    }

    /** Whether the controller may be dismissed while its host runs. */
    public abstract boolean isDismissible();
}
