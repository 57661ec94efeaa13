package app.launcher;

/** Posted by the menu's refresh entry: reloads the apps. */
public final class RefreshRunnable implements Runnable {
    public final RefreshSession session;
    public final int kind;

    public RefreshRunnable(RefreshSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Each run starts a new reload, so posting twice loads twice.
        session.refresh();
    }
}
