/*
 * Callbacks for lifecycle events plus start, stop and release notifications.
 */
package app.launcher;

import androidx.lifecycle.Lifecycle;

public interface LifecycleListener {
    void onEvent(Lifecycle.Event event);

    void onStart();

    void onStop();

    void onRelease();
}
