package app.launcher;

/**
 * The items of a flow host, with the display and home screen they are shown on.
 */
public class ItemSource {
    public final FlowSource host;
    public final DeviceDisplayInfo displayInfo;
    public final HomeScreenHost homeScreenHost;

    public ItemSource(FlowSource host, DeviceDisplayInfo displayInfo, HomeScreenHost homeScreenHost) {
        this.host = host;
        this.displayInfo = displayInfo;
        this.homeScreenHost = homeScreenHost;
    }
}
