package app.launcher;

import android.os.Bundle;

/** Owns the default extras. */
public final class ExtrasOwner {
    public final Bundle defaults;

    public ExtrasOwner(Bundle defaults) {
        this.defaults = defaults;
    }

    public ExtrasBundle getDefaultExtras() {
        // Each call wraps the same defaults bundle, so a change through one shows in all.
        return new ExtrasBundle(defaults);
    }
}
