package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.SilenceMediaSource;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;
import androidx.media3.exoplayer.source.ads.SinglePeriodAdTimeline;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Media3 timelines and sources: the manifest timeline, the skippable and placeholder timelines, ad lookups. */
@RunWith(RobolectricTestRunner.class)
public class MediaTimelinesTest {

    @Test
    public void manifestCopyDropsUnkeyedGroupsAndKeepsTheOthersDurations() throws Exception {
        List<MediaItemGroup> groups = new ArrayList<>();
        // Two groups, at 0 s and 10 s, each holding one period with tracks "a" and "b".
        for (long startUs : new long[] {0L, 10_000_000L}) {
            List<Period> periods = Arrays.asList(new Period(1L, 0L, Arrays.asList(new Track("a"), new Track("b")), null, null, null));
            groups.add(new MediaItemGroup(null, startUs, periods, null));
        }
        // Each group lasts until the next one starts or the manifest ends. The first gets
        // 10_000_000 - 0 = 10 s and the second 25_000_000 - 10_000_000 = 15 s, or 15_000 ms.
        PeriodTimeline manifest = new PeriodTimeline(1_000L, 25_000_000L, 0L, false, 0L, 0L, 0L, 0L, null, null, null, Uri.EMPTY, groups);
        assertEquals(10_000_000L, manifest.getItemDurationUs(0));
        assertEquals(15_000L, manifest.getDurationMs(1));

        ScreenshotController reader = new ScreenshotController();
        reader.payload = (UriReader) (uri, options) -> manifest;
        // With this one key the copy keeps a single group, whose only track is "b".
        reader.config = Arrays.asList(new SortKey(1, 0, 1));
        PeriodTimeline copy = (PeriodTimeline) reader.readAndSort(Uri.EMPTY, null);
        assertEquals(1, copy.items.size());
        // The kept group now comes first with offset 0, yet keeps the 15 s it had, and the
        // manifest's start time carries over.
        assertEquals(0L, copy.getItem(0).offsetInFirstPeriodUs);
        assertEquals("b", copy.getItem(0).items.get(0).tracks.get(0).format);
        assertEquals(15_000_000L, copy.getItemDurationUs(0));
        assertEquals(1_000L, copy.startTimeUs);
    }

    @Test
    public void skippableTimelineMarksPlaceholdersAndDropsAdsOfLiveWindows() {
        AdPlaybackState ads = new AdPlaybackState("ads", 0L).withAdCount(0, 1).withAdDurationsUs(0, 5_000_000L);
        MediaItem live = new MediaItem.Builder().setUri("https://127.0.0.1/live")
                .setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().build()).build();
        Timeline.Period period = new Timeline.Period();

        // Seekable but neither dynamic nor live: the period is still a placeholder and keeps its
        // single 5 s ad.
        new SkippablePeriodTimeline(new SinglePeriodAdTimeline(
                new SinglePeriodTimeline(30_000_000L, true, false, false, null, MediaItem.EMPTY), ads)).getPeriod(0, period);
        assertTrue(period.isPlaceholder);
        assertEquals(1, period.getAdGroupCount());
        assertEquals(5_000_000L, period.getAdDurationUs(0, 0));

        // Dynamic, live and carrying a live configuration: the ad groups are dropped, while the 30
        // s duration stays.
        new SkippablePeriodTimeline(new SinglePeriodAdTimeline(
                new SinglePeriodTimeline(30_000_000L, true, true, true, null, live), ads)).getPeriod(0, period);
        assertTrue(period.isPlaceholder);
        assertEquals(0, period.getAdGroupCount());
        assertEquals(30_000_000L, period.durationUs);
    }

    @Test
    public void trackTimelineFindsAdGroupsAroundAPosition() {
        TrackTimeline period = new TrackTimeline();
        // Ad groups at 0, 5_000 and 9_000 us in a 20_000 us period.
        period.groups = new AdPlaybackState("ads", 0L, 5_000L, 9_000L);
        period.timeUs = 20_000L;
        // 6_000 falls between the group at 5_000 (index 1) and the one at 9_000 (index 2). Past
        // the last group there is no next one, hence -1.
        assertEquals(1, period.findPrecedingIndex(6_000L));
        assertEquals(2, period.findNextIndex(6_000L));
        assertEquals(-1, period.findNextIndex(20_000L));
        assertEquals(9_000L, period.getStartTimeUs(2));
        // Group 2 has no ad count or durations, so its ad reports Media3's C.TIME_UNSET.
        assertEquals(-9223372036854775807L, period.getTimeUsAt(2, 0));
    }

    @Test
    public void placeholderSourceShowsAPlaceholderUntilTheChildIsPrepared() {
        PlaceholderMediaSource source = new PlaceholderMediaSource(new SilenceMediaSource(2_000_000L), true);
        Timeline.Window window = new Timeline.Window();
        assertEquals(1, source.currentTimeline.getWindowCount());
        assertTrue(source.currentTimeline.getWindow(0, window).isPlaceholder);
        // Before preparation the duration is unknown, so it is C.TIME_UNSET.
        assertEquals(-9223372036854775807L, window.durationUs);
        assertSame(WindowTimeline.PLACEHOLDER_UID, source.currentTimeline.getUidOfPeriod(0));

        Timeline[] reported = new Timeline[1];
        // The listener keeps the last timeline the source reports.
        source.prepareSource((mediaSource, timeline) -> reported[0] = timeline, null, PlayerId.UNSET);
        // Deferred: the child is prepared by the first period asked for.
        assertFalse(source.isPrepared);
        source.createPeriod(new MediaPeriodId(WindowTimeline.PLACEHOLDER_UID), null, 0L);

        assertTrue(source.isPrepared);
        assertSame(source.currentTimeline, reported[0]);
        assertFalse(reported[0].getWindow(0, window).isPlaceholder);
        assertEquals(2_000_000L, window.durationUs);
        // The first period keeps the UID handed out before preparation.
        assertSame(WindowTimeline.PLACEHOLDER_UID, reported[0].getUidOfPeriod(0));
        assertEquals(0, reported[0].getIndexOfPeriod(WindowTimeline.PLACEHOLDER_UID));
    }
}
