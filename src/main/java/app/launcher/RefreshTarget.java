package app.launcher;

import android.view.View;

/** Shows a layout, handing clicks to a listener. */
public interface RefreshTarget {
    void show(int layoutResId, View.OnClickListener listener);
}
