package app.launcher;

/** Stand-in for Play Core's app-update manager (Play Core is not on Maven Central); InstallCallbackStub names it. */
public final class UpdateManager {
}
