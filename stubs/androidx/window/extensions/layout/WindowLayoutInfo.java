package androidx.window.extensions.layout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the window extensions that a foldable device provides (androidx.window.extensions,
 * a library of the device, not served): the display features that a window's layout reports.
 */
public class WindowLayoutInfo {
    private final List<DisplayFeature> displayFeatures;

    public WindowLayoutInfo(List<DisplayFeature> displayFeatures) {
        this.displayFeatures = new ArrayList<>(displayFeatures);
    }

    public List<DisplayFeature> getDisplayFeatures() {
        return displayFeatures;
    }
}
