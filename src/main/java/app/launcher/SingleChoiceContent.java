package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Single-choice content listing the string array items.
 */
public final class SingleChoiceContent {
    /**
     * Fixed per instance; listing another array needs a new content.
     */
    public final int items;

    public SingleChoiceContent(int items, Continuation continuation) {
        this.items = items;
    }
}
