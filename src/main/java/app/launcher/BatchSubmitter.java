package app.launcher;

import java.util.List;

/** Submits a batch of work items under a key. */
public interface BatchSubmitter {
    /**
     * Items come as a raw list; their type is up to the implementation.
     */
    void submitBatch(BatchKey key, List items);
}
