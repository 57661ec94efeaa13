package app.launcher;

import android.media.Spatializer;

/** Hands each change of a Spatializer's enabled or available state on to a StateListener. */
public final class StateListenerAdapter implements Spatializer.OnSpatializerStateChangedListener {
    public final StateListener listener;

    public StateListenerAdapter(StateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        // Enabled and available both arrive as a bare Boolean, so the listener cannot tell which
        // of them changed.
        listener.onStateChanged(enabled);
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        listener.onStateChanged(available);
    }
}
