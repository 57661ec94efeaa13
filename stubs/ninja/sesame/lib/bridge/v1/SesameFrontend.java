// Stands in for Sesame's bridge library (ninja.sesame.lib.bridge.v1), which can't be had: only the members the launcher calls.
package ninja.sesame.lib.bridge.v1;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.List;

public final class SesameFrontend {
    /** The Sesame app, as the launcher's icon art for it names it. */
    static final String SESAME_PACKAGE = "ninja.sesame.app.edge";

    private static SesameInitOnComplete connected;

    /** The stand-in has no Sesame data to ask, so there are no recent shortcuts. */
    public static List<SesameShortcut> getRecentComponentShortcuts(ComponentName component, boolean includeDeepLinks, int limit) {
        return Collections.emptyList();
    }

    /** The integration is granted while the Sesame app is on the device. */
    public static boolean getIntegrationState(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SESAME_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Connects when the Sesame app is on the device; without it onConnect never comes. */
    public static void init(Context context, SesameInitOnComplete callback) {
        if (getIntegrationState(context)) {
            connected = callback;
            callback.onConnect();
        }
    }

    public static void disconnect(Context context) {
        SesameInitOnComplete callback = connected;
        connected = null;
        if (callback != null) callback.onDisconnect();
    }
}
