package app.launcher;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

/**
 * Forwarding timeline that marks every period as a placeholder; for live windows the
 * requested period's fields are also copied over, with an empty ad playback state.
 */
public final class SkippablePeriodTimeline extends ForwardingTimeline {

  public final Timeline.Window window;

  public SkippablePeriodTimeline(Timeline timeline) {
    super(timeline);
    this.window = new Timeline.Window();
  }

  @Override
  public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
    Timeline.Period inputPeriod = timeline.getPeriod(periodIndex, period, setIds);
    // Only live windows get the caller's period fields copied over.
    if (timeline.getWindow(inputPeriod.windowIndex, window, 0L).isLive()) {
      // Periods of live windows get no ad playback state.
      inputPeriod.set(period.id, period.uid, period.windowIndex, period.durationUs,
          period.positionInWindowUs, AdPlaybackState.NONE, /* isPlaceholder= */ true);
    } else {
      // Every period is a placeholder on both branches.
      inputPeriod.isPlaceholder = true;
    }
    return inputPeriod;
  }
}
