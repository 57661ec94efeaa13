package app.launcher;

/** Whether the Sesame connection may be used; off until something enables it. */
public final class ConnectionState {
    public final SesameIntegrationManager owner;
    /**
     * False on construction, and it stays off until a caller sets it.
     */
    public boolean enabled;

    public ConnectionState(SesameIntegrationManager owner) {
        this.owner = owner;
    }
}
