package app.launcher;

/**
 * Wraps the ServiceType singleton.
 */
public final class ResultWrapper {
    /**
     * Keeps the reference passed in; nothing is copied.
     */
    public final ServiceType serviceType;

    public ResultWrapper(ServiceType serviceType) {
        this.serviceType = serviceType;
    }
}
