package app.launcher;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wraps one child source and shows a placeholder timeline until the child is prepared. A period
 * asked for before then is kept as pendingPeriod, and the child is prepared at most once per
 * release.
 */
public final class PlaceholderMediaSource extends MediaSourceBase {
    public PeriodHolder pendingPeriod;
    public boolean prepareScheduled;
    public boolean isPrepared;
    public boolean hasInitialTimeline;
    public final boolean deferPreparation;
    public WindowTimeline currentTimeline;
    public final TrackTimeline startPositionHolder;
    public final PeriodHolderSet periodHolders;
    public final WrappedMediaSource mediaSource;

    public PlaceholderMediaSource(WrappedMediaSource mediaSource, boolean allowDeferredPreparation) {
        this.mediaSource = mediaSource;
        // Preparation is deferred only when the child reports itself enabled; otherwise it starts
        // in prepareSourceInternal.
        deferPreparation = allowDeferredPreparation && mediaSource.isEnabled();
        this.periodHolders = new PeriodHolderSet();
        this.startPositionHolder = new TrackTimeline();
        Timeline initialTimeline = mediaSource.getInitialTimeline();
        // A child with its own initial timeline needs no placeholder window or placeholder period
        // UID.
        if (initialTimeline != null) {
            this.currentTimeline = new WindowTimeline(initialTimeline, null, null);
            hasInitialTimeline = true;
        } else {
            MediaItem mediaItem = mediaSource.getMediaItem();
            this.currentTimeline =
                    new WindowTimeline(new PlaceholderTimeline(mediaItem), PeriodHolderSet.DEFAULT_WINDOW, WindowTimeline.PLACEHOLDER_UID);
        }
    }

    @Override
    public final PeriodHolder createPeriod(PeriodId id, Allocator allocator, long startPosition) {
        PeriodHolder holder = new PeriodHolder(id, allocator, startPosition);
        ResultCodes.checkState(holder.mediaSource == null);
        holder.mediaSource = mediaSource;
        if (isPrepared) {
            Object firstPeriodUid = currentTimeline.firstPeriodUid;
            Object periodUid = id.periodUid;
            // Once prepared, a request made against the placeholder UID is remapped to the child's
            // real first period. This happens only when the timeline has a first period UID.
            PeriodId childId = id.withPeriodUid(firstPeriodUid != null && periodUid.equals(WindowTimeline.PLACEHOLDER_UID)
                    ? currentTimeline.firstPeriodUid
                    : periodUid);
            long periodStart = holder.toPeriodTime(startPosition);
            holder.mediaSource.getClass();
            holder.mediaPeriod = holder.mediaSource.createPeriod(childId, allocator, periodStart);
            if (holder.callback != null) {
                holder.mediaPeriod.updateClipping(holder, periodStart);
            }
        } else {
            // Only the latest unprepared period is kept; a second call before preparation replaces
            // the first.
            pendingPeriod = holder;
            if (!prepareScheduled) {
                prepareScheduled = true;
                prepareChildSource();
            }
        }
        return holder;
    }

    @Override
    public final boolean isEnabled() {
        return mediaSource.isEnabled();
    }

    @Override
    public final void releaseHandler() {}

    @Override
    public final Timeline getInitialTimeline() {
        return mediaSource.getInitialTimeline();
    }

    @Override
    public final void releasePeriod(MediaPeriod period) {
        PeriodHolder holder = (PeriodHolder) period;
        if (holder.mediaPeriod != null) {
            holder.mediaSource.getClass();
            holder.mediaSource.releasePeriod(holder.mediaPeriod);
        }
        // The pending reference is cleared only for the period that owns it.
        if (period == pendingPeriod) {
            pendingPeriod = null;
        }
    }

    public final void updateClippingPosition(long position) {
        // Requires a pending period. If its UID is not in the current timeline, the start position
        // is left unchanged.
        PeriodHolder holder = pendingPeriod;
        int periodIndex = currentTimeline.getIndexOfPeriod(holder.info.periodUid);
        if (periodIndex == -1) {
            return;
        }
        WindowTimeline windowTimeline = currentTimeline;
        TrackTimeline period = startPositionHolder;
        windowTimeline.getWindow(periodIndex, period, false);
        long periodTime = period.timeUs;
        // A position at or past the window time is clamped to one before it, never below zero.
        // With timeUs 5000, position 7000 becomes 4999; with timeUs 0 it becomes 0. The value
        // -9223372036854775807 skips the clamp.
        holder.startPosition = periodTime != -9223372036854775807L && position >= periodTime ? Math.max(0L, periodTime - 1L) : position;
    }

    @Override
    public final void releaseSourceInternal() {
        // Resetting both flags lets a later prepareSourceInternal prepare the child again.
        isPrepared = false;
        prepareScheduled = false;
        HashMap map = childSources;
        for (ThreePartHolder entry : (Collection<ThreePartHolder>) map.values()) {
            entry.first.releaseSource(entry.second);
            WrappedMediaSource source = entry.first;
            DispatchContext context = entry.third;
            source.disable(context);
            source.removeEventListener(context);
        }
        // Each child is released, disabled and unsubscribed before the map is emptied, so a new
        // child can again use the null key.
        map.clear();
    }

    public final void prepareChildSource() {
        HashMap map = childSources;
        // The single child is stored under the null key, so preparing twice without a release
        // fails here.
        ResultCodes.checkArgument(!map.containsKey(null));
        ChildSourceCaller caller = new ChildSourceCaller(this);
        DispatchContext dispatchContext = new DispatchContext();
        dispatchContext.owner = this;
        dispatchContext.eventListeners = new HandlerList((CopyOnWriteArrayList) this.eventListeners.handlers, 0, null);
        dispatchContext.dispatcher = new DispatchList(dispatcher.entries, 0, null);
        dispatchContext.pendingListener = null;
        WrappedMediaSource source;
        map.put(null, new ThreePartHolder(source = this.mediaSource, caller, dispatchContext));
        Handler handler = eventHandler;
        handler.getClass();
        HandlerList listenerList = source.eventListeners;
        listenerList.getClass();
        CopyOnWriteArrayList handlers = (CopyOnWriteArrayList) listenerList.handlers;
        HandlerEntry handlerEntry = new HandlerEntry();
        handlerEntry.handler = handler;
        handlerEntry.listener = dispatchContext;
        handlers.add(handlerEntry);
        Handler dispatchHandler = eventHandler;
        dispatchHandler.getClass();
        DispatchList childDispatcher = source.dispatcher;
        childDispatcher.getClass();
        DispatchEntry dispatchEntry = new DispatchEntry();
        dispatchEntry.handler = dispatchHandler;
        dispatchEntry.listener = dispatchContext;
        childDispatcher.entries.add(dispatchEntry);
        MediaSourceCallback callback = sourceCallback;
        PlaybackContext playbackContext = this.playbackContext;
        ResultCodes.checkNotNull(playbackContext);
        source.prepareSource(caller, callback, playbackContext);
        // The caller is added as an event listener only when no callers are enabled.
        if (enabledCallers.isEmpty()) {
            source.addEventListener(caller);
        }
    }

    @Override
    public final void updateMediaItem(MediaItem mediaItem) {
        WindowTimeline temp;
        // With an initial timeline, the window count and first period UID are kept and only the
        // media item changes.
        if (hasInitialTimeline) {
            WindowTimeline oldTimeline = currentTimeline;
            MediaItemTimeline updatedTimeline = new MediaItemTimeline(currentTimeline.timeline, mediaItem);
            temp = new WindowTimeline(updatedTimeline, oldTimeline.windowCount, oldTimeline.firstPeriodUid);
        } else {
            temp = new WindowTimeline(
                    new PlaceholderTimeline(mediaItem), PeriodHolderSet.DEFAULT_WINDOW, WindowTimeline.PLACEHOLDER_UID);
        }

        this.currentTimeline = temp;
        mediaSource.updateMediaItem(mediaItem);
    }

    @Override
    public final MediaItem getMediaItem() {
        return mediaSource.getMediaItem();
    }

    @Override
    public final void prepareSourceInternal(MediaSourceCallback callback) {
        sourceCallback = callback;
        eventHandler = Equality.requireNonNull(null);
        // When deferred, preparation starts from the first createPeriod call instead.
        if (!deferPreparation) {
            prepareScheduled = true;
            prepareChildSource();
        }
    }
}
