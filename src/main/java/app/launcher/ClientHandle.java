package app.launcher;

/** The handle a ClientManager gives its client. */
public final class ClientHandle extends ManagedClient {
    public ClientHandle(ClientManager manager) {
        // Only passes the manager on to ManagedClient.
        super(manager);
    }
}
