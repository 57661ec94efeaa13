package app.launcher;

import android.os.SystemClock;

import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Forwards transfer start, byte counts and end to every registered observer. Each observer is cast
 * to TransferMeter, so registering any other TransferListener makes these calls throw
 * ClassCastException.
 */
public abstract class AbstractTracker implements DataSource {

  public final boolean trackingEnabled;

  public final ArrayList items;

  public int size;
  public DataSpec currentDataSpec;

  public AbstractTracker(boolean trackingEnabled) {
    this.trackingEnabled = trackingEnabled;
    items = new ArrayList<>(/* initialCapacity= */ 1);
  }

  @Override
  public
  Map getResponseHeaders() {
    return Collections.emptyMap();
  }

  /**
   * Adds an observer to the list of components that are to be notified. An observer that was
   * already added is not added again.
   *
   * @param item The observer to add.
   */
  @Override
  public final
  void addTransferListener(TransferListener item) {
    // Throws NullPointerException for a null observer before the list is touched.
    item.getClass();
    ArrayList items = this.items;
    if (!items.contains(item)) {
      items.add(item);
      // The loops below run up to size, so it must grow only when an item is actually added.
      size++;
    }
  }

  public final
  void attach(DataSpec dataSpec) {
    // stopTracking and addBytes read this spec, so they are valid only between attach and
    // stopTracking.
    this.currentDataSpec = dataSpec;
    for (int i = 0; i < size; i++) {
      TransferMeter meter = (TransferMeter) items.get(i);
      synchronized (meter) {
        // Specs flagged as not using the full network speed are not measured.
        if (trackingEnabled && (dataSpec.flags & DataSpec.FLAG_MIGHT_NOT_USE_FULL_NETWORK_SPEED) == 0) {
          // Only the first concurrent transfer starts the sample window; later ones share it.
          if (meter.activeTransfers == 0) {
            ((androidx.media3.common.util.SystemClock) meter.clock).getClass();
            meter.sampleStartMs = SystemClock.elapsedRealtime();
          }
          meter.activeTransfers++;
        }
      }
    }
  }

  public final
  void stopTracking() {
    DataSpec dataSpec = currentDataSpec;
    for (int i = 0; i < size; i++) {
      TransferMeter meter = (TransferMeter) items.get(i);
      synchronized (meter) {
        if (trackingEnabled && (dataSpec.flags & DataSpec.FLAG_MIGHT_NOT_USE_FULL_NETWORK_SPEED) == 0) {
          // Each stop must match a counted attach; throws if no transfer is active.
          Assertions.checkState(meter.activeTransfers > 0);
          ((androidx.media3.common.util.SystemClock) meter.clock).getClass();
          long elapsedRealtime = SystemClock.elapsedRealtime();
          int elapsedMs = (int) (elapsedRealtime - meter.sampleStartMs);
          meter.totalElapsedMs += elapsedMs;
          long totalBytes = meter.totalBytes;
          long sampleBytes = meter.sampleBytes;
          meter.totalBytes = totalBytes + sampleBytes;
          // With zero elapsed time no sample is recorded and the window is not restarted.
          if (elapsedMs > 0) {
            // Weighted by the square root of the byte count, value in bits per second.
            meter.percentile.addSample((int) Math.sqrt(sampleBytes),
                    sampleBytes * 8000.0F / elapsedMs);
            // The estimate changes only after 2000 ms in total or 524288 bytes (512 KiB) have been
            // measured.
            if (meter.totalElapsedMs >= 2000L || meter.totalBytes >= 524288L) {
              meter.bitrateEstimate = (long) meter.percentile.getPercentile(0.5f);
            }
            meter.notifySample(elapsedMs, meter.sampleBytes, meter.bitrateEstimate);
            // The next sample window begins at this stop time.
            meter.sampleStartMs = elapsedRealtime;
            meter.sampleBytes = 0L;
          }
          meter.activeTransfers--;
        }
      }
    }
    // Any later addBytes or stopTracking needs a new attach, or it reads a null spec.
    currentDataSpec = null;
  }

  public final
  void addBytes(int bytesTransferred) {
    DataSpec dataSpec = currentDataSpec;
    for (int i = 0; i < size; i++) {
      TransferMeter meter = (TransferMeter) items.get(i);
      synchronized (meter) {
        if (trackingEnabled && (dataSpec.flags & DataSpec.FLAG_MIGHT_NOT_USE_FULL_NETWORK_SPEED) == 0) {
          meter.sampleBytes += bytesTransferred;
        }
      }
    }
  }

  public final
  void initializeTransfer() {
    for (int i = 0; i < size; i++) {
      ((TransferListener) items.get(i)).getClass();
    }
  }
}
