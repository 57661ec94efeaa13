package app.launcher;

import android.view.ViewGroup;

/**
 * Hands a null Context to ViewGroup for every subclass.
 */
public abstract class BaseViewGroup extends ViewGroup {
    protected BaseViewGroup() {
        super(null);
    }
}
