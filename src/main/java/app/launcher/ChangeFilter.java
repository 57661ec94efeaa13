/*
 * Gates change notifications for subclasses: onChanged forwards to handleChange only when the
 * snapshot passes the filter, dropping its final flag, while onSetsChanged ignores set updates.
 */
package app.launcher;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class ChangeFilter implements ChangeListener {
    public final boolean matchAll;
    public final int[] portFilter;

    public abstract void handleChange(Snapshot snapshot, List removed, List added, Collection current, Collection previous, boolean isFull);

    public ChangeFilter(int[] portFilter, boolean matchAll) {
        this.portFilter = portFilter;
        this.matchAll = matchAll;
    }

    @Override
    public void onSetsChanged(Set activePids, Set lastKnownPids, Set removedPids) {
    }

    @Override
    public final void onChanged(Snapshot snapshot, List diffRemoved, List diffAdded, Collection currentPids, Collection previousPids, boolean isFull, boolean ignored) {
        // Phase 0 snapshots pass when no port filter is set or the filter holds snapshot.key; for
        // example, filter {80, 443} with key 22 is dropped. Any other phase passes only with
        // matchAll.
        if (snapshot.phase == 0) {
            int[] filter = this.portFilter;
            if (filter != null && !ArrayHelper.contains(filter, snapshot.key)) {
                return;
            }
        } else if (!this.matchAll) {
            return;
        }
        handleChange(snapshot, diffRemoved, diffAdded, currentPids, previousPids, isFull);
    }
}
