package app.launcher;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class PeriodTimeline implements Timeline {
    public final Manifest manifest;
    public final long windowStartUs;
    public final long defaultDurationUs;
    public final boolean isLive;
    public final MediaSource source;
    public final long startTimeUs;
    public final long durationUs;
    public final DescriptorInfo descriptor;
    public final Uri uri;
    public final long windowDurationUs;
    public final List items;
    public final long presentationDelayUs;
    public final long timeShiftBufferDepthUs;

    public PeriodTimeline(
            long startTimeMs,
            long durationMs,
            long windowStartUs,
            boolean isLive,
            long defaultDurationUs,
            long presentationDelayUs,
            long windowDurationUs,
            long timeShiftBufferDepthUs,
            Manifest manifest,
            DescriptorInfo descriptor,
            MediaSource source,
            Uri uri,
            ArrayList items) {
        this.startTimeUs = startTimeMs;
        this.durationUs = durationMs;
        this.windowStartUs = windowStartUs;
        this.isLive = isLive;
        this.defaultDurationUs = defaultDurationUs;
        this.presentationDelayUs = presentationDelayUs;
        this.windowDurationUs = windowDurationUs;
        this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
        this.manifest = manifest;
        this.descriptor = descriptor;
        this.uri = uri;
        this.source = source;
        this.items = items;
    }

    public final TimelineItem getItem(int index) {
        // The items list is raw, so an entry that is not a TimelineItem throws ClassCastException
        // here.
        return (TimelineItem) this.items.get(index);
    }

    public final long getDurationMs(int index) {
        return Equality.convertDuration(getItemDurationUs(index));
    }

    /**
     * Each duration is the gap between consecutive item starts, so items out of start order give
     * negative durations.
     */
    public final long getItemDurationUs(int index) {
        long durationUs;
        List items = this.items;
        if (index == items.size() - 1) {
            // The last item lasts until the end of the total duration, if that is known.
            durationUs = -9223372036854775807L;
            if (this.durationUs != -9223372036854775807L) {
                durationUs = this.durationUs - ((TimelineItem) items.get(index)).startTimeUs;
            }
        } else {
            // For example, starts 0 and 10000000 with a total of 25000000 give durations 10000000
            // and 15000000.
            durationUs = ((TimelineItem) items.get(index + 1)).startTimeUs - ((TimelineItem) items.get(index)).startTimeUs;
        }
        return durationUs;
    }
}
