/*
 * Extends LifecycleBase around a ComponentRegistry. Start and stop only call getClass on the
 * registry, so a null registry throws NullPointerException there. passThrough returns the insets
 * it receives unchanged and ignores the list.
 */
package app.launcher;

import android.view.WindowInsets;

import java.util.List;

public final class DelegatingLifecycle extends LifecycleBase {
    public final ComponentRegistry delegate;

    public DelegatingLifecycle(ComponentRegistry delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStart() {
        this.delegate.getClass();
    }

    @Override
    public final WindowInsets passThrough(WindowInsets windowInsets, List list) {
        return windowInsets;
    }

    @Override
    public final void onStop() {
        this.delegate.getClass();
    }
}
