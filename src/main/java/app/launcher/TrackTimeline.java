/*
 * Holds a tag, a payload, counts, times and an AdPlaybackState, and answers index and time queries
 * against that state's ad groups. Most getters look up one ad group by index and read its count,
 * states, durations or start time, treating a count of -1 as unknown. findPrecedingIndex and
 * findNextIndex search the groups backward and forward from a time, using the timeUs field as the
 * bound for groups whose start is Long.MIN_VALUE. equals and hashCode cover all seven fields.
 */
package app.launcher;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.C;
import androidx.media3.common.util.Util;

public final class TrackTimeline {
    public Object tag;
    public Object payload;

    /**
     * Starts as AdPlaybackState.NONE, so a new instance has no ad groups until a caller assigns a
     * state.
     */
    public AdPlaybackState groups;
    public int windowCount;
    public long timeUs;
    public long durationUs;
    public boolean isFinal;

    static {
        // The bundle keys of the five fields.
        for (int field = 0; field <= 4; field++) Util.intToStringMaxRadix(field);
    }

    public TrackTimeline() {
        this.groups = AdPlaybackState.NONE;
    }

    /**
     * For a group whose count is -1, 0 is returned without reading the states array; otherwise
     * adIndexInAdGroup indexes states directly.
     */
    public final int getAdState(int adGroupIndex, int adIndexInAdGroup) {
        AdPlaybackState.AdGroup adGroup = groups.getAdGroup(adGroupIndex);
        if (adGroup.count == -1)
            return 0;

        int[] flags = adGroup.states;
        return flags[adIndexInAdGroup];
    }

    /**
     * True only for the final group index, and only when that group is a live postroll
     * placeholder.
     */
    public final boolean isLastWindow(int windowIndex) {
        return windowIndex == groups.adGroupCount - 1
                && groups.isLivePostrollPlaceholder(windowIndex);
    }

    public final boolean isPlaceholder(int windowIndex) {
        return groups.getAdGroup(windowIndex).isServerSideInserted;
    }

    /**
     * Passing -1 asks for the first ad index to play from the start of the group; the result
     * equals the group's count when none remains.
     */
    public final int getSampleCount(int streamIndex) {
        AdPlaybackState.AdGroup adGroup = groups.getAdGroup(streamIndex);
        return adGroup.getNextAdIndexToPlay(-1);
    }

    public final long getStartTimeUs(int windowIndex) {
        AdPlaybackState.AdGroup adGroup = groups.getAdGroup(windowIndex);
        return adGroup.timeUs;
    }

    /**
     * Returns C.TIME_UNSET for a group of unknown count, otherwise the durationsUs entry at
     * variantIndex.
     */
    public final long getTimeUsAt(int windowIndex, int variantIndex) {
        AdPlaybackState.AdGroup adGroup = groups.getAdGroup(windowIndex);
        if (adGroup.count == -1)
            return C.TIME_UNSET;

        long[] times = adGroup.durationsUs;
        return times[variantIndex];
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || TrackTimeline.class != o.getClass())
            return false;

        TrackTimeline bundle = (TrackTimeline) o;
        return Util.areEqual(tag, bundle.tag)
                && Util.areEqual(payload, bundle.payload)
                && windowCount == bundle.windowCount
                && timeUs == bundle.timeUs
                && durationUs == bundle.durationUs
                && isFinal == bundle.isFinal
                && Util.areEqual(groups, bundle.groups);
    }

    @Override
    public final int hashCode() {
        int result = 7;
        result = 31 * result + (tag == null ? 0 : tag.hashCode());
        result = 31 * result + (payload != null ? payload.hashCode() : 0);
        result = 31 * result + windowCount;
        // Each long is folded into an int by xoring its high and low 32 bits, as Long.hashCode
        // does.
        result = 31 * result + (int) (timeUs ^ (timeUs >>> 32));
        result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
        result = 31 * result + (isFinal ? 1 : 0);
        return result * 31 + groups.hashCode();
    }

    public final int findPrecedingIndex(long timeUs) {
        AdPlaybackState groups = this.groups;
        long currentPeriodTimeUs = this.timeUs;
        // Starts at the last group, or one earlier when the last group is a live postroll
        // placeholder, so that placeholder is never chosen.
        int lastIncludedIndex = groups.adGroupCount - 1 - (groups.isLivePostrollPlaceholder(groups.adGroupCount - 1) ? 1 : 0);
        // A timeUs of Long.MIN_VALUE skips the scan and leaves the starting index as the
        // candidate.
        while (lastIncludedIndex >= 0 && timeUs != Long.MIN_VALUE) {
            AdPlaybackState.AdGroup adGroup = groups.getAdGroup(lastIncludedIndex);
            long groupStartUs = adGroup.timeUs;
            // A start of Long.MIN_VALUE matches only when the timeUs field is set, the group is
            // not server-side inserted with an unknown count, and timeUs is at or past that field.
            if (groupStartUs == Long.MIN_VALUE) {
                // Unbounded group.
                if (currentPeriodTimeUs != C.TIME_UNSET
                        && !(adGroup.isServerSideInserted && adGroup.count == -1)) {
                    if (timeUs >= currentPeriodTimeUs) {
                        break;
                    }
                }
            } else if (timeUs >= groupStartUs) {
                break;
            }

            // Example with starts 0 and 5000000 and timeUs 3000000: index 1 fails because 3000000
            // is less than 5000000, and index 0 matches.
            lastIncludedIndex--;
        }

        if (lastIncludedIndex >= 0) {
            AdPlaybackState.AdGroup adGroup = groups.getAdGroup(lastIncludedIndex);
            int flagCount = adGroup.count;
            if (flagCount == -1)
                return lastIncludedIndex;

            // A group of known count is returned only if some ad state is 0 or 1; a count of 0 or
            // no such state gives -1.
            for (int i = 0; i < flagCount; i++) {
                int variantFlag = adGroup.states[i];
                if (variantFlag == 0
                        || variantFlag == 1)
                    return lastIncludedIndex;
            }
        }
        return -1;
    }

    public final long getDurationUs() {
        return durationUs;
    }

    public final int findNextIndex(long timeUs) {
        AdPlaybackState groups = this.groups;
        long currentPeriodTimeUs = this.timeUs;
        // There is no next group for Long.MIN_VALUE, or for a time at or after the timeUs field
        // when that field is set.
        if (timeUs == Long.MIN_VALUE
                || (currentPeriodTimeUs != C.TIME_UNSET
                && timeUs >= currentPeriodTimeUs)) {
            return -1;
        }

        int nextIndex;
        // Takes the first group that starts after timeUs, or has start Long.MIN_VALUE, and whose
        // count is unknown or still has an ad to play. Example: starts 0 and 5000000 with timeUs
        // 1000000 skip index 0 and test index 1.
        for (nextIndex = 0; nextIndex < groups.adGroupCount; nextIndex++) {
            if (groups.getAdGroup(nextIndex).timeUs == Long.MIN_VALUE
                    || groups.getAdGroup(nextIndex).timeUs > timeUs) {
                AdPlaybackState.AdGroup adGroup = groups.getAdGroup(nextIndex);
                int variantCount = adGroup.count;
                if (variantCount == -1 || adGroup.getNextAdIndexToPlay(-1) < variantCount)
                    break;
            }
        }
        // A loop that ran to the end found no match, which is reported as -1.
        return nextIndex < groups.adGroupCount ? nextIndex : -1;
    }
}
