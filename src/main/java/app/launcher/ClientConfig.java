package app.launcher;

/** Settings of the shared client. */
public final class ClientConfig {
}
