/*
 * Callback that receives the NestedScrollView whose scroll position changed.
 */
package app.launcher;

import androidx.core.widget.NestedScrollView;

public interface ScrollChangeListener {
    void onScrollChanged(NestedScrollView scrollView);
}
