package app.launcher;

/** Whether a prompt is shown for a decision. */
public interface PromptPolicy {
    /**
     * Answers for one decision; true means the prompt is shown.
     */
    boolean shouldShowPrompt(ShareDecision decision);
}
