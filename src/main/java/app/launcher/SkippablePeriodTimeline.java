package app.launcher;

/**
 * Forwarding timeline that marks every period as a placeholder; for skippable entries the
 * requested period's fields are also copied over, with an empty ad playback state.
 */
public final class SkippablePeriodTimeline extends ForwardingTimeline {

  public final TimelineWindow periodBuffer;

  public SkippablePeriodTimeline(Timeline timeline) {
    super(timeline);
    this.periodBuffer = new TimelineWindow();
  }

  @Override
  public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
    TimelinePeriod inputPeriod = timeline.getPeriod(periodIndex, period, setIds);
    // Only windows reported as skippable get the caller's period fields copied over.
    if (timeline.getWindow(inputPeriod.windowIndex, periodBuffer, 0L).isSkippable()) {
      inputPeriod.uid = period.uid;
      inputPeriod.tag = period.tag;
      inputPeriod.windowIndex = period.windowIndex;
      inputPeriod.presentationTimeUs = period.presentationTimeUs;
      inputPeriod.windowOffsetUs = period.windowOffsetUs;
      // Skippable periods get no ad playback state.
      inputPeriod.adPlaybackState = AdPlaybackState.NONE;
      inputPeriod.isPlaceholder = true;
    } else {
      // Every period is a placeholder on both branches.
      inputPeriod.isPlaceholder = true;
    }
    return inputPeriod;
  }
}
