package app.launcher;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.exoplayer.source.MaskingMediaSource.PlaceholderTimeline;

/**
 * The timeline that PlaceholderMediaSource shows: the child's timeline, or a placeholder, whose
 * first window and first period keep the UIDs handed out before the child was prepared.
 */
public final class WindowTimeline extends ForwardingTimeline {
    /** The UID of the placeholder's period, which the first period keeps. */
    public static final Object PLACEHOLDER_UID = new PlaceholderTimeline(MediaItem.EMPTY).getUidOfPeriod(0);

    public final Timeline timeline;
    public final Object firstWindowUid;
    public final Object firstPeriodUid;

    public WindowTimeline(Timeline timeline, Object firstWindowUid, Object firstPeriodUid) {
        super(timeline);
        this.timeline = timeline;
        this.firstWindowUid = firstWindowUid;
        this.firstPeriodUid = firstPeriodUid;
    }

    /** The child's UID of the period known under the given UID. */
    public Object toChildUid(Object uid) {
        // Maps back only once a real first period is known; otherwise the placeholder UID passes
        // on unchanged.
        return firstPeriodUid != null && PLACEHOLDER_UID.equals(uid) ? firstPeriodUid : uid;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        // areEqual is null-safe; the first window is reported as SINGLE_WINDOW_UID so a window UID
        // handed out earlier keeps matching.
        if (Util.areEqual(window.uid, firstWindowUid)) {
            window.uid = Window.SINGLE_WINDOW_UID;
        }
        return window;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        // Only with setIds, since otherwise period.uid need not be filled in.
        if (setIds && Util.areEqual(period.uid, firstPeriodUid)) {
            period.uid = PLACEHOLDER_UID;
        }
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Translate first, or the child would not find the placeholder UID and would return
        // C.INDEX_UNSET.
        return timeline.getIndexOfPeriod(toChildUid(uid));
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        Object uid = timeline.getUidOfPeriod(periodIndex);
        // Must agree with the rewrite in getPeriod so UID and index lookups round-trip.
        return Util.areEqual(uid, firstPeriodUid) ? PLACEHOLDER_UID : uid;
    }
}
