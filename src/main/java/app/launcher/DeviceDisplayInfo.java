package app.launcher;

/**
 * Information about the device's display.
 */
public class DeviceDisplayInfo {
}
