// Stands in for Sesame's bridge library (ninja.sesame.lib.bridge.v1), which can't be had: only the members the launcher calls.
package ninja.sesame.lib.bridge.v1;

import android.content.ComponentName;

import java.util.Collections;
import java.util.List;

public final class SesameFrontend {
    /** Without the Sesame app there are no recent shortcuts. */
    public static List<SesameShortcut> getRecentComponentShortcuts(ComponentName component, boolean includeDeepLinks, int limit) {
        return Collections.emptyList();
    }
}
