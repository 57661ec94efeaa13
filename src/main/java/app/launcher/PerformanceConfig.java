/*
 * Fixed defaults: performance-respecting mode, with animations, vibration and sound on and four
 * threads.
 */
package app.launcher;

public final class PerformanceConfig {
	public final PerformanceMode performanceMode = PerformanceMode.RESPECT_PERFORMANCE;
	public final boolean animationsEnabled = true;
	public final boolean vibrationEnabled = true;
	public final boolean soundEnabled = true;
	public final int threadCount = 4;
}
