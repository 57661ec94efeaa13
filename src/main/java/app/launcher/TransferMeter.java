package app.launcher;

import android.os.Handler;

import androidx.media3.common.util.Clock;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.SlidingPercentile;

/**
 * Estimates the bandwidth from the transfers that it is told of: each finished sample window adds
 * its bits per second, weighted by the square root of its bytes, and the estimate is their median.
 * AbstractTracker updates these fields itself; other data sources call the TransferListener methods.
 */
public final class TransferMeter implements BandwidthMeter, TransferListener {
  public final Clock clock = Clock.DEFAULT;
  /**
   * The total weight is capped at 2000, so two samples of 1,000,000 bytes (weight 1000 each) fill
   * it.
   */
  public final SlidingPercentile percentile = new SlidingPercentile(2000);
  private final EventListener.EventDispatcher dispatcher = new EventListener.EventDispatcher();

  public int activeTransfers;
  public long sampleStartMs;
  public long sampleBytes;
  public long totalElapsedMs;
  public long totalBytes;
  /**
   * 1 Mbit/s is reported until enough data has been seen, as onTransferEnd decides.
   */
  public long bitrateEstimate = 1_000_000;
  private long lastReportedBitrate = Long.MIN_VALUE;

  /** Tells the event listeners of a sample, unless nothing changed since the last one. */
  public void notifySample(int elapsedMs, long bytes, long bitrate) {
    if (elapsedMs == 0 && bytes == 0 && bitrate == lastReportedBitrate) {
      return;
    }
    lastReportedBitrate = bitrate;
    dispatcher.bandwidthSample(elapsedMs, bytes, bitrate);
  }

  @Override
  public synchronized long getBitrateEstimate() {
    return bitrateEstimate;
  }

  @Override
  public TransferListener getTransferListener() {
    return this;
  }

  @Override
  public void addEventListener(Handler eventHandler, EventListener eventListener) {
    dispatcher.addListener(eventHandler, eventListener);
  }

  @Override
  public void removeEventListener(EventListener eventListener) {
    dispatcher.removeListener(eventListener);
  }

  @Override
  public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    // Measuring begins when the transfer starts.
  }

  @Override
  public synchronized void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    // Only the first of overlapping transfers starts the sample clock, and the later ones share
    // that sample.
    if (measured(dataSpec, isNetwork) && activeTransfers++ == 0) {
      sampleStartMs = clock.elapsedRealtime();
    }
  }

  @Override
  public synchronized void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytes) {
    if (measured(dataSpec, isNetwork)) {
      // Bytes from all concurrent transfers add into one sample.
      sampleBytes += bytes;
    }
  }

  @Override
  public synchronized void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    if (!measured(dataSpec, isNetwork)) {
      return;
    }
    long now = clock.elapsedRealtime();
    // This is measured from the sample start, which can be earlier than this transfer's own start
    // when transfers overlap.
    int elapsedMs = (int) (now - sampleStartMs);
    totalElapsedMs += elapsedMs;
    totalBytes += sampleBytes;
    // A zero-length sample is skipped, which avoids dividing by zero and keeps its bytes for the
    // next sample.
    if (elapsedMs > 0) {
      // The rate is in bits per second: 100,000 bytes over 400 ms gives 100000 × 8000 / 400 =
      // 2,000,000, with weight √100000 ≈ 316.
      percentile.addSample((int) Math.sqrt(sampleBytes), sampleBytes * 8000.0F / elapsedMs);
      // The median replaces the default only after 2 s or 524,288 bytes in total.
      if (totalElapsedMs >= 2000L || totalBytes >= 524288L) {
        bitrateEstimate = (long) percentile.getPercentile(0.5f);
      }
      notifySample(elapsedMs, sampleBytes, bitrateEstimate);
      // The next sample starts now, so any transfer still running is measured from here.
      sampleStartMs = now;
      sampleBytes = 0L;
    }
    // This matches the increment in onTransferStart. Both use the same measured test, so the count
    // stays balanced.
    activeTransfers--;
  }

  private static boolean measured(DataSpec dataSpec, boolean isNetwork) {
    // Only network transfers that may use the full network speed count.
    return isNetwork && !dataSpec.isFlagSet(DataSpec.FLAG_MIGHT_NOT_USE_FULL_NETWORK_SPEED);
  }
}
