package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/** What the home menu's actions work on: the screen showing the menu and the launcher's parts it reaches. */
public final class HomeHost {
    public final Activity activity;
    public final Context context;
    public final SharedPreferences prefs;
    public final Object flowHost;
    public final RefreshSession session;
    public final SystemUiHelper systemUi;
    public final Object gate;
    public final ItemScope scope;
    public final Object styler;

    public HomeHost(Activity activity, SharedPreferences prefs, HomeScreenHost homeScreen, AppRepository apps, Object gate) {
        this.activity = activity;
        // The context is the activity itself, not the application context.
        this.context = activity;
        this.prefs = prefs;
        // One flow host is made here and shared by the session and the system UI helper, so both
        // work on the same state.
        this.flowHost = new PreferenceFlowHost(activity, new DeviceDisplayInfo(), new Scheduler(), homeScreen);
        this.session = new RefreshSession(apps, this.flowHost);
        this.systemUi = new SystemUiHelper(activity, this.flowHost);
        this.gate = gate;
        // ItemScope and RefreshSession read the same app repository.
        this.scope = new ItemScope(apps);
        this.styler = new ViewStyler();
    }
}
