package app.launcher;

/** Where observers of the launcher's services register. */
public interface ServiceRegistry {
    void registerObserver(Object observer);
}
