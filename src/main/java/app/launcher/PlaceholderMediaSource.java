/*
 * Wraps a child media source so players get a timeline before the child is prepared: the child's
 * initial timeline if it has one, else a one-window placeholder under fixed window and period
 * UIDs. A period asked for early is returned as a MaskingMediaPeriod kept in pendingPeriod, and
 * with deferred preparation that request starts the child. When the child reports its timeline,
 * onChildSourceInfoRefreshed swaps it in under the UIDs already handed out and creates the pending
 * period's real child period. createPeriod maps the placeholder period UID to the child's, and
 * getMediaPeriodIdForChildMediaPeriodId maps it back.
 */
package app.launcher;

import android.util.Pair;

import androidx.media3.common.MediaItem;
import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MaskingMediaPeriod;
import androidx.media3.exoplayer.source.MaskingMediaSource.PlaceholderTimeline;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TimelineWithUpdatedMediaItem;
import androidx.media3.exoplayer.source.WrappingMediaSource;
import androidx.media3.exoplayer.upstream.Allocator;

public final class PlaceholderMediaSource extends WrappingMediaSource {
    /**
     * Only the latest period created before preparation; createPeriod overwrites it, and
     * releasePeriod clears it if that same period is released.
     */
    public MaskingMediaPeriod pendingPeriod;
    /**
     * Set once prepareChildSource has been called, so createPeriod starts the child at most once
     * until releaseSourceInternal resets it.
     */
    public boolean prepareScheduled;
    /**
     * Becomes true at the first child timeline; from then on createPeriod creates child periods
     * directly.
     */
    public boolean isPrepared;
    /**
     * Once true, each later timeline keeps the first window and period UIDs of currentTimeline.
     */
    public boolean hasInitialTimeline;
    public final boolean deferPreparation;
    public WindowTimeline currentTimeline;
    /**
     * Scratch period and window, overwritten by each lookup below, so a value read from them must
     * be used before the next lookup.
     */
    public final Timeline.Period period;
    public final Timeline.Window window;
    public final MediaSource mediaSource;

    public PlaceholderMediaSource(MediaSource mediaSource, boolean allowDeferredPreparation) {
        super(mediaSource);
        this.mediaSource = mediaSource;
        // Preparation is deferred only when the child has a single window; otherwise it starts
        // in prepareSourceInternal.
        deferPreparation = allowDeferredPreparation && mediaSource.isSingleWindow();
        this.window = new Timeline.Window();
        this.period = new Timeline.Period();
        Timeline initialTimeline = mediaSource.getInitialTimeline();
        if (initialTimeline != null) {
            // Null UIDs mean nothing is remapped, since createPeriod and
            // getMediaPeriodIdForChildMediaPeriodId both check firstPeriodUid for null.
            this.currentTimeline = new WindowTimeline(initialTimeline, null, null);
            hasInitialTimeline = true;
        } else {
            MediaItem mediaItem = mediaSource.getMediaItem();
            this.currentTimeline =
                    new WindowTimeline(new PlaceholderTimeline(mediaItem), Timeline.Window.SINGLE_WINDOW_UID, WindowTimeline.PLACEHOLDER_UID);
        }
    }

    @Override
    public final MaskingMediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPosition) {
        MaskingMediaPeriod holder = new MaskingMediaPeriod(id, allocator, startPosition);
        holder.setMediaSource(mediaSource);
        if (isPrepared) {
            Object firstPeriodUid = currentTimeline.firstPeriodUid;
            Object periodUid = id.periodUid;
            // A request under the placeholder period UID goes to the child's real first period:
            // with firstPeriodUid P, an id naming PLACEHOLDER_UID becomes P, and any other UID
            // passes unchanged.
            MediaPeriodId childId = id.copyWithPeriodUid(firstPeriodUid != null && periodUid.equals(WindowTimeline.PLACEHOLDER_UID)
                    ? currentTimeline.firstPeriodUid
                    : periodUid);
            holder.createPeriod(childId);
        } else {
            // The child period is created later, in onChildSourceInfoRefreshed, once the start
            // position is known.
            pendingPeriod = holder;
            if (!prepareScheduled) {
                prepareScheduled = true;
                prepareChildSource();
            }
        }
        return holder;
    }

    @Override
    public final boolean isSingleWindow() {
        return mediaSource.isSingleWindow();
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {}

    @Override
    public final Timeline getInitialTimeline() {
        return mediaSource.getInitialTimeline();
    }

    @Override
    public final void releasePeriod(MediaPeriod period) {
        MaskingMediaPeriod holder = (MaskingMediaPeriod) period;
        holder.releasePeriod();
        // Clears only the matching holder, so releasing an older period keeps the current pending
        // one.
        if (period == pendingPeriod) {
            pendingPeriod = null;
        }
    }

    public final void updateClippingPosition(long position) {
        MaskingMediaPeriod holder = pendingPeriod;
        // Needs pendingPeriod to be non-null; a UID missing from currentTimeline leaves the
        // prepare position as it was.
        int periodIndex = currentTimeline.getIndexOfPeriod(holder.id.periodUid);
        if (periodIndex == -1) {
            return;
        }
        currentTimeline.getPeriod(periodIndex, period, false);
        long periodTime = period.durationUs;
        // A position at or past the period's duration is clamped to one before it, never below
        // zero. With a duration of 5000, position 7000 becomes 4999; with 0 it becomes 0. An unset
        // duration (C.TIME_UNSET) skips the clamp.
        holder.overridePreparePositionUs(periodTime != C.TIME_UNSET && position >= periodTime ? Math.max(0L, periodTime - 1L) : position);
    }

    @Override
    public final void releaseSourceInternal() {
        // Resetting both lets the next prepareSourceInternal or createPeriod prepare the child
        // again, while currentTimeline and hasInitialTimeline keep their UIDs.
        isPrepared = false;
        prepareScheduled = false;
        // Each child is released and unsubscribed, so a new child can be prepared again.
        super.releaseSourceInternal();
    }

    @Override
    public final void updateMediaItem(MediaItem mediaItem) {
        WindowTimeline temp;
        // With an initial timeline, the first window and period UIDs are kept and only the
        // media item changes.
        if (hasInitialTimeline) {
            WindowTimeline oldTimeline = currentTimeline;
            TimelineWithUpdatedMediaItem updatedTimeline = new TimelineWithUpdatedMediaItem(currentTimeline.timeline, mediaItem);
            temp = new WindowTimeline(updatedTimeline, oldTimeline.firstWindowUid, oldTimeline.firstPeriodUid);
        } else {
            // Without an initial timeline the placeholder is rebuilt around the new item under the
            // fixed UIDs.
            temp = new WindowTimeline(
                    new PlaceholderTimeline(mediaItem), Timeline.Window.SINGLE_WINDOW_UID, WindowTimeline.PLACEHOLDER_UID);
        }

        this.currentTimeline = temp;
        mediaSource.updateMediaItem(mediaItem);
    }

    @Override
    public final MediaItem getMediaItem() {
        return mediaSource.getMediaItem();
    }

    /**
     * The child's timeline replaces the placeholder, keeping the UIDs handed out before; a period
     * asked for before then is created in the child, at its asked position unless that was the
     * placeholder's default one.
     */
    @Override
    protected final void onChildSourceInfoRefreshed(Timeline newTimeline) {
        MediaPeriodId pendingChildId = null;
        WindowTimeline oldTimeline = currentTimeline;
        WindowTimeline keptUids = new WindowTimeline(newTimeline, oldTimeline.firstWindowUid, oldTimeline.firstPeriodUid);
        // Already prepared: only the timeline is swapped and the pending period's override is
        // clamped again to the new duration.
        if (isPrepared) {
            currentTimeline = keptUids;
            if (pendingPeriod != null) {
                updateClippingPosition(pendingPeriod.getPreparePositionOverrideUs());
            }
        } else if (newTimeline.isEmpty()) {
            // An empty timeline has no window to position in, so nothing is resolved and no child
            // period is created.
            currentTimeline = hasInitialTimeline
                    ? keptUids
                    : new WindowTimeline(newTimeline, Timeline.Window.SINGLE_WINDOW_UID, WindowTimeline.PLACEHOLDER_UID);
        } else {
            long windowPositionUs = newTimeline.getWindow(0, window).getDefaultPositionUs();
            Object windowUid = window.uid;
            if (pendingPeriod != null) {
                oldTimeline.getPeriodByUid(pendingPeriod.id.periodUid, period);
                long askedUs = period.getPositionInWindowUs() + pendingPeriod.getPreparePositionUs();
                // The asked position wins only if it differs from the placeholder's default: a
                // default of 0, period offset 0 and prepare position 0 give 0, so the child's
                // default, say 10000000, is used, while a prepare position of 3000000 is kept.
                if (askedUs != oldTimeline.getWindow(0, window).getDefaultPositionUs()) {
                    windowPositionUs = askedUs;
                }
            }
            // Turns the window position into the start period's UID and the position within that
            // period.
            Pair<Object, Long> start = newTimeline.getPeriodPositionUs(window, period, 0, windowPositionUs);
            // Without an initial timeline, the resolved start period's UID becomes the one the
            // placeholder UID stands for.
            currentTimeline = hasInitialTimeline ? keptUids : new WindowTimeline(newTimeline, windowUid, start.first);
            if (pendingPeriod != null) {
                updateClippingPosition(start.second);
                // toChildUid translates the UID callers hold into the child's UID for the real
                // period.
                pendingChildId = pendingPeriod.id.copyWithPeriodUid(currentTimeline.toChildUid(pendingPeriod.id.periodUid));
            }
        }
        // Later media item updates then keep these UIDs instead of rebuilding a placeholder.
        hasInitialTimeline = true;
        isPrepared = true;
        refreshSourceInfo(currentTimeline);
        if (pendingChildId != null) {
            pendingPeriod.createPeriod(pendingChildId);
        }
    }

    /** The child's events name its first period by the UID that callers know it under. */
    @Override
    protected final MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(MediaPeriodId id) {
        // Reverse of the mapping in createPeriod: a child UID P equal to firstPeriodUid is
        // reported as PLACEHOLDER_UID.
        return id.copyWithPeriodUid(currentTimeline.firstPeriodUid != null && currentTimeline.firstPeriodUid.equals(id.periodUid)
                ? WindowTimeline.PLACEHOLDER_UID
                : id.periodUid);
    }

    @Override
    public final void prepareSourceInternal() {
        // With deferred preparation the child waits for the first createPeriod call.
        if (!deferPreparation) {
            prepareScheduled = true;
            prepareChildSource();
        }
    }
}
