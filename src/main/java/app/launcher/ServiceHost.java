package app.launcher;

/** Host that tells whether the service is enabled. */
public interface ServiceHost {
    boolean isEnabled();
}
