package app.launcher;

import java.util.List;

/** The entities found in a text. */
public final class TextResult {
    public final List<TextEntity> entities;

    public TextResult(List<TextEntity> entities) {
        // The list is stored as passed, not copied, so later changes to the caller's list show
        // here.
        this.entities = entities;
    }
}
