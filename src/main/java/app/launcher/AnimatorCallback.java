package app.launcher;

/** Deferred actions; kind 21 finishes a home press once the dialog state allows it. */
public final class AnimatorCallback implements Runnable {
    public final int kind;
    public final Object target;

    public AnimatorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 21) {
            ((ScrollSource) target).goHome(true);
        }
    }
}
