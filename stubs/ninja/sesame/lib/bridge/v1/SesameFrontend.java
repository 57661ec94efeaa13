// Stands in for Sesame's bridge library (ninja.sesame.lib.bridge.v1), which can't be had: only the members the launcher calls.
package ninja.sesame.lib.bridge.v1;

import android.content.ComponentName;
import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class SesameFrontend {
    /** Without the Sesame app there are no recent shortcuts. */
    public static List<SesameShortcut> getRecentComponentShortcuts(ComponentName component, boolean includeDeepLinks, int limit) {
        return Collections.emptyList();
    }

    /** Without the Sesame app the integration is never granted. */
    public static boolean getIntegrationState(Context context) {
        return false;
    }

    /** Without the Sesame app there is nothing to connect to, so onConnect never comes. */
    public static void init(Context context, SesameInitOnComplete callback) {
    }

    public static void disconnect(Context context) {
    }
}
