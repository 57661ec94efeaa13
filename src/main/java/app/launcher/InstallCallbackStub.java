/*
 * Holds what an install-request callback needs: the update manager, the listener to notify, and a
 * callback type named OnRequestInstallCallback.
 */
package app.launcher;

public final class InstallCallbackStub extends BinderCallbackBase {
    public final UpdateManager manager;
    public final UpdateManager managerRef;
    public final CallbackType installType;
    public final InstallListener listener;

    public InstallCallbackStub(UpdateManager manager, InstallListener listener, String s) {
        // The base receives the app update service callback interface name.
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback", 4);
        this.manager = manager;
        this.installType = new CallbackType("OnRequestInstallCallback", 2);
        // Both manager fields refer to the same object.
        this.managerRef = manager;
        this.listener = listener;
    }
}
