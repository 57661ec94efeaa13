package app.launcher;

/**
 * Wraps the DeviceDisplayInfo singleton.
 */
public final class RecordSource {
    public final DeviceDisplayInfo displayInfo;

    /**
     * Holds the instance passed in; it never looks the singleton up itself.
     */
    public RecordSource(DeviceDisplayInfo displayInfo) {
        this.displayInfo = displayInfo;
    }
}
