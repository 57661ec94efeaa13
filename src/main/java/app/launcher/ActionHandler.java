package app.launcher;

/**
 * Handles the action of a dialog descriptor.
 */
public interface ActionHandler {
    /**
     * Called with the descriptor whose action was chosen.
     */
    void onAction(DialogDescriptor descriptor);
}
