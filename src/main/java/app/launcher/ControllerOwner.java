package app.launcher;

/** Runs an owner's step on the main thread: 21 delivers an avatar result. */
public final class ControllerOwner implements Runnable {
    private final Object owner;
    private final int code;
    private final Object arg;

    public ControllerOwner(Object owner, int code, Object arg) {
        this.owner = owner;
        this.code = code;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Any other code does nothing; the owner and argument must match code 21's types, or the
        // cast throws.
        if (code == 21) {
            ((AvatarProvider) owner).deliverAvatar((AvatarResult) arg);
        }
    }
}
