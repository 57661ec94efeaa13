package app.launcher;

import android.os.IInterface;

/**
 * Stand-in for Google Play services' measurement service interface (play-services-measurement is
 * not served), the IMeasurementService that MeasurementServiceClient hands out.
 */
public interface MeasurementServiceBinder extends IInterface {
}
