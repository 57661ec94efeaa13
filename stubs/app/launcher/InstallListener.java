package app.launcher;

/** Stand-in for Play Core's install-state listener (Play Core is not on Maven Central); InstallCallbackStub names it. */
public interface InstallListener {
}
