package app.launcher;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class ThreePartHolder {
  public final MediaSource first;
  public final MediaSource.MediaSourceCaller second;
  public final MediaSourceEventListener third;

  /**
   * Holds a child source, the caller that prepared it and the listener of its events.
   */
  public ThreePartHolder(
          MediaSource first,
          MediaSource.MediaSourceCaller second,
          MediaSourceEventListener third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
