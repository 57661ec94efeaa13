/*
 * Logs a tracker name once, at class initialization, and holds a zero constant.
 */
package app.launcher;

public abstract class BatteryTrackerConstants {

	public final static int ZERO_VALUE = 0;

	static {
		JobLog.log("BatteryNotLowTracker");
	}

}
