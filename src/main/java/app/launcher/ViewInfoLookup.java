package app.launcher;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** One ViewInfo per view, created on first lookup. */
public final class ViewInfoLookup {
    /**
     * Weak keys: an entry goes once its view is collected.
     */
    private static final Map<View, ViewInfo> infos = new WeakHashMap<>();

    /**
     * Synchronized because WeakHashMap is not thread-safe; repeat calls for one view return the
     * same ViewInfo.
     */
    public static synchronized ViewInfo find(View view) {
        ViewInfo info = infos.get(view);
        if (info == null) {
            info = new ViewInfo();
            infos.put(view, info);
        }
        return info;
    }
}
