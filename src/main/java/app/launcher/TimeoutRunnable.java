package app.launcher;

/** The action of a ThrottledActionController (kind 10): when its wait ends, the controller turns off. */
public final class TimeoutRunnable implements Runnable {
    public final int kind;
    public final ThrottledActionController controller;

    public TimeoutRunnable(int kind, ThrottledActionController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        // kind is not checked, so running always just turns the controller off.
        controller.enabled = false;
    }
}
