package app.launcher;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Gets the changes of pager snapshots and of the sets they are taken from. */
public interface ChangeListener {
    void onSetsChanged(Set activePids, Set lastKnownPids, Set removedPids);

    /**
     * Gets both the diff lists and the full current and previous pid collections.
     */
    void onChanged(Snapshot snapshot, List diffRemoved, List diffAdded, Collection currentPids, Collection previousPids, boolean isFull, boolean ignored);
}
