package app.launcher;

/** A client of a ClientManager; told when its connection has been released. */
public class ManagedClient {
    public final ClientManager manager;
    public boolean released;

    public ManagedClient(ClientManager manager) {
        this.manager = manager;
    }

    public void onReleased() {
        // Once set, released stays true; this class never clears it.
        released = true;
    }
}
