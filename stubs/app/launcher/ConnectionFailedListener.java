package app.launcher;

/** Stand-in for Google Play services' client connection-failure listener (play-services-base is not in the build); ServiceClient takes it. */
public interface ConnectionFailedListener {
}
