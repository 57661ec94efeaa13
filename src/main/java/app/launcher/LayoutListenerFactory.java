package app.launcher;

import android.app.Activity;

/** Registers window layout listeners through reflection. */
public interface LayoutListenerFactory {
    /**
     * Keep the returned subscription; its dispose removes the listener.
     */
    ListenerSubscription registerLayoutListener(Object component, ValueType valueType, Activity activity, ValueCallback callback);
}
