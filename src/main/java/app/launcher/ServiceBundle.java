package app.launcher;

import android.content.Context;

/**
 * The services built together by ServiceFactory.
 */
public final class ServiceBundle {
    public final NotificationService notificationService;
    public final LocationService locationService;
    public final Context context;
    public final PreferenceStore preferenceStore;

    /**
     * Fields are set once here and nothing is checked for null.
     */
    public ServiceBundle(NotificationService notificationService, LocationService locationService, Context context, PreferenceStore preferenceStore) {
        this.notificationService = notificationService;
        this.locationService = locationService;
        this.context = context;
        this.preferenceStore = preferenceStore;
    }
}
