package app.launcher;

/** Asks for the permissions that the search sources need. */
public interface PermissionManager {
}
