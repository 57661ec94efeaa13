package app.launcher;

/** Which prompt or promotion to show. */
public enum ShareDecision {
    SESAME_PERMISSION_PROMPT,
    SESAME_PRO_PROMOTION
}
