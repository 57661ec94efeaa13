package app.launcher;

import android.os.Bundle;

/** Extras handed to a task. */
public final class ExtrasBundle {
    public final Bundle bundle;

    public ExtrasBundle(Bundle bundle) {
        // Keeps the bundle itself, so changes to it show through.
        this.bundle = bundle;
    }
}
