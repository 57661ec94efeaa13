package app.launcher;

/** Stand-in for Google Play services' client settings (play-services-base is not in the build); ServiceClient takes it. */
public final class ClientSettings {
}
