package app.launcher;

/** A service a ScopedComponent uses. */
public interface ComponentService {
}
