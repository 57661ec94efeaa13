package app.launcher;

/** Told when an action is done, so that it stops following it. */
public interface ActionListener {
    /**
     * After this call the listener no longer follows the given action.
     */
    void onActionDone(ActionCallback action);
}
