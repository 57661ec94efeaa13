/*
 * Menu click handler whose behaviour is picked by the action id given at construction. Ids 0, 4
 * and 6 post work to a flow host, 2 and 3 open web pages, 5 opens the system app-details screen, 1
 * schedules a home-screen relaunch and ends the process, and any other id styles the clicked view.
 * Each branch reads what it needs from the shared HomeHost.
 */
package app.launcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

public final class HomeMenuAction implements MenuAction {
    public final int actionId;
    public final HomeHost host;

    public HomeMenuAction(HomeHost homeHost, int actionId) {
        this.actionId = actionId;
        this.host = homeHost;
    }

    @Override
    public final void onClick(ClickEvent event) {
        switch (this.actionId) {
            case 0:
                RefreshSession session = this.host.session;
                RefreshRunnable refreshRunnable = new RefreshRunnable(session, 5);
                ((PreferenceFlowHost) session.flowHost).post(refreshRunnable);
                return;
            case 1:
                Context context = this.host.context;
                // The service lookup may return null; then a short toast reports an unknown error
                // and no restart happens.
                AlarmManager alarmManager = (AlarmManager) SystemServices.get(context, AlarmManager.class);
                if (alarmManager != null) {
                    final Intent intent = new Intent(context, HomeActivity.class);
                    // FLAG_IMMUTABLE exists only from Marshmallow on, so it is added just there;
                    // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request
                    // code before the new one is made.
                    int flags = SdkVersions.isAtLeastMarshmallow
                            ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT : PendingIntent.FLAG_CANCEL_CURRENT;
                    // Schedule a relaunch of the home screen, then end the process.
                    alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, PendingIntent.getActivity(context, 15476, intent, flags));
                    // The RTC alarm fires 100 ms after the current wall-clock time, starting
                    // HomeActivity again once this process has gone.
                    System.exit(0);
                    // System.exit does not return, so this is never reached; the throw keeps the
                    // branch from falling through to the toast.
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // The privacy and terms branches both log the same pref_advanced event before
                // opening their page.
                AnalyticsTracker.logEvent(this.host.activity, "pref_advanced");
                BrowserLauncher.openUrl(this.host.context, "https://app.example/privacy");
                return;
            case 3:
                AnalyticsTracker.logEvent(this.host.activity, "pref_advanced");
                BrowserLauncher.openUrl(this.host.context, "https://app.example/tos");
                return;
            case 4:
                SystemUiHelper helper = this.host.systemUi;
                HelperRunnable helperRunnable = new HelperRunnable(helper, 0);
                ((PreferenceFlowHost) helper.flowHost).post(helperRunnable);
                return;
            case 5:
                // The package URI points the settings screen at this launcher's own app-details
                // page; the clicked view is passed along when launching.
                Intent data = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", "dralalio.launcher", null));
                IntentLauncher.launchWithAnchor(this.host.context, data, event.view);
                AnalyticsTracker.logEvent(this.host.activity, "pref_app_info");
                return;
            case 6:
                FeatureGate.Flags flags = ((FeatureGate) this.host.gate).getFlags();
                ItemScope scope = this.host.scope;
                SharedPreferences prefs = this.host.prefs;
                HomeHost homeHost = this.host;
                // Items built from the enabled flags, the item scope and the preferences are cut
                // to at most 18 before being posted.
                List items = TypeUtils.take(SerialDescriptorFactory.createItems(flags.enabled, scope, prefs), new Limit(18));
                ItemsAction action = new ItemsAction(items, homeHost, event.view, 13);
                ((PreferenceFlowHost) homeHost.flowHost).post(action);
                return;
            // Any id other than 0 to 6 lands here.
            default:
                ((ViewStyler) this.host.styler).applyTo(event.view);
                AnalyticsTracker.logEvent(this.host.activity, "pref_select_home");
                return;
        }
    }
}
