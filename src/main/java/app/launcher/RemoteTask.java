package app.launcher;

import android.os.RemoteException;

/** A call to the analytics service; a failed call goes to onRemoteError. */
public abstract class RemoteTask implements Runnable {
    public final ServiceHolder holder;
    public final boolean waitForResult;

    public RemoteTask(ServiceHolder holder, boolean waitForResult) {
        this.holder = holder;
        this.waitForResult = waitForResult;
    }

    public abstract void executeRemote() throws RemoteException;

    public abstract void onRemoteError();

    @Override
    public final void run() {
        try {
            executeRemote();
        } catch (RemoteException e) {
            // Reported before onRemoteError, so the failure is logged even if the handler throws.
            ErrorReporter.report(e);
            onRemoteError();
        }
    }
}
