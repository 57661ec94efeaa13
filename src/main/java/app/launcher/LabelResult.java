package app.launcher;

import java.util.List;

/** A labeler's answer: the labels themselves, or a task that computes them later. */
public final class LabelResult {
    public final int count;
    public final List<?> entries;
    public final LabelTask task;

    /**
     * Immediate answer: entries and count are set and task stays null, so callers can test task to
     * tell the two forms apart.
     */
    public LabelResult(int count, List<?> entries) {
        this.count = count;
        this.entries = entries;
        this.task = null;
    }

    /**
     * Deferred answer: entries is null and count is 0 until the task computes the labels.
     */
    public LabelResult(LabelTask task) {
        this.count = 0;
        this.entries = null;
        this.task = task;
    }
}
