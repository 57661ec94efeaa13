package app.launcher;

/** The owner of a dialog that SharedRegistry.dismissDialog closes: its host. */
public final class DialogOwner {
    public final HostController host;

    public DialogOwner(HostController host) {
        this.host = host;
    }
}
