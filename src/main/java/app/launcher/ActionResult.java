package app.launcher;

import java.util.List;

/** The actions suggested for an entity, best first. */
public final class ActionResult {
    /**
     * Ordered best first, so the first element is the top suggestion.
     */
    public final List suggestions;

    public ActionResult(List suggestions) {
        this.suggestions = suggestions;
    }
}
