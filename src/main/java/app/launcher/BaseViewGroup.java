package app.launcher;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Hands its subclass's Context to ViewGroup.
 */
public abstract class BaseViewGroup extends ViewGroup {
    protected BaseViewGroup(Context context) {
        super(context);
    }
}
