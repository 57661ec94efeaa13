/*
 * Holds the timing values, manifest elements and item groups of one timeline, and works out how
 * long each item group lasts. getItemDurationUs subtracts a group's offsetInFirstPeriodUs from the
 * next group's offset, or from the total duration for the last group. getDurationMs converts that
 * result to milliseconds. All fields are final and set only by the constructor, so the derived
 * durations follow the items list as it was passed in.
 */
package app.launcher;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.dash.manifest.ProgramInformation;
import androidx.media3.exoplayer.dash.manifest.ServiceDescriptionElement;
import androidx.media3.exoplayer.dash.manifest.UtcTimingElement;

import java.util.List;

public final class PeriodTimeline implements Timeline {
    public final ProgramInformation manifest;
    public final long windowStartUs;
    public final long defaultDurationUs;
    public final boolean isLive;
    public final ServiceDescriptionElement source;
    public final long startTimeUs;
    public final long durationUs;
    public final UtcTimingElement descriptor;
    public final Uri uri;
    public final long windowDurationUs;
    /**
     * Raw list expected to hold MediaItemGroup entries; the durations come out non-negative only
     * when their offsets ascend.
     */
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
            ProgramInformation manifest,
            UtcTimingElement descriptor,
            ServiceDescriptionElement source,
            Uri uri,
            List items) {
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

    public final MediaItemGroup getItem(int index) {
        // The items list is raw, so an entry that is not a MediaItemGroup throws ClassCastException
        // here.
        return (MediaItemGroup) this.items.get(index);
    }

    /**
     * Util.usToMs truncates to whole milliseconds and passes C.TIME_UNSET through unchanged, so an
     * unknown last duration stays unknown.
     */
    public final long getDurationMs(int index) {
        return Util.usToMs(getItemDurationUs(index));
    }

    /**
     * For offsets 0, 5000000 and 12000000 with durationUs 20000000, index 0 gives 5000000 and
     * index 2 gives 8000000. An index outside the list, including any index on an empty list,
     * throws IndexOutOfBoundsException from items.get.
     */
    public final long getItemDurationUs(int index) {
        long durationUs;
        List items = this.items;
        if (index == items.size() - 1) {
            // The last item lasts until the end of the total duration, if that is known.
            durationUs = C.TIME_UNSET;
            if (this.durationUs != C.TIME_UNSET) {
                durationUs = this.durationUs - ((MediaItemGroup) items.get(index)).offsetInFirstPeriodUs;
            }
        } else {
            durationUs = ((MediaItemGroup) items.get(index + 1)).offsetInFirstPeriodUs - ((MediaItemGroup) items.get(index)).offsetInFirstPeriodUs;
        }
        return durationUs;
    }
}
