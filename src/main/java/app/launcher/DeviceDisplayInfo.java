package app.launcher;

/**
 * Information about the device's display.
 */
public class DeviceDisplayInfo {
    /**
     * One shared instance; the class holds no state of its own.
     */
    public static final DeviceDisplayInfo Companion = new DeviceDisplayInfo();
}
