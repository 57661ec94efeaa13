package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.adapter.extensions.MulticastConsumer;
import androidx.window.sidecar.SidecarDisplayFeature;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Window layout: the device's display features reach the window library's listeners as folds. */
@RunWith(RobolectricTestRunner.class)
public class WindowLayoutTest {
    @Test
    public void sidecarFeaturesWithoutAreaAreDropped() {
        SidecarDisplayFeature feature = new SidecarDisplayFeature();
        feature.setRect(new Rect(0, 0, 0, 0));
        assertEquals(false, NonEmptyFeatureFilter.instance.invoke(feature));
        // A fold is a line. Zero width with a height of 1000 is kept, though Rect.isEmpty counts
        // it as empty.
        feature.setRect(new Rect(500, 0, 500, 1000));
        assertEquals(true, NonEmptyFeatureFilter.instance.invoke(feature));
    }

    @Test
    public void adapterHandsTheDevicesLayoutToTheWindowListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MulticastConsumer consumer = new MulticastConsumer(activity);
        List<androidx.window.layout.WindowLayoutInfo> seen = new ArrayList<>();
        consumer.addListener(seen::add);
        WindowLayoutInfoAdapter adapter = new WindowLayoutInfoAdapter(consumer);
        // Folds are judged against the activity's current window bounds.
        Rect window = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).getBounds();
        // A vertical line down the window's middle, spanning its full height.
        Rect fold = new Rect(window.centerX(), 0, window.centerX(), window.height());

        // The extensions' half-opened fold reaches the listener as the window library's fold, with
        // the same bounds. It is vertical because it is taller than wide.
        adapter.invoke(new WindowLayoutInfo(List.of(
                new FoldingFeature(fold, FoldingFeature.TYPE_FOLD, FoldingFeature.STATE_HALF_OPENED))));
        androidx.window.layout.FoldingFeature seenFold =
                (androidx.window.layout.FoldingFeature) seen.get(0).getDisplayFeatures().get(0);
        assertEquals(fold, seenFold.getBounds());
        assertEquals(androidx.window.layout.FoldingFeature.State.HALF_OPENED, seenFold.getState());
        assertEquals(androidx.window.layout.FoldingFeature.Orientation.VERTICAL, seenFold.getOrientation());

        // A fold that spans neither the window's width nor its height is no fold of this window.
        adapter.invoke(new WindowLayoutInfo(List.of(new FoldingFeature(
                new Rect(window.centerX(), 0, window.centerX(), window.height() / 2), FoldingFeature.TYPE_FOLD, FoldingFeature.STATE_FLAT))));
        // The half-height line is dropped, but a layout is still delivered, with no features.
        assertTrue(seen.get(1).getDisplayFeatures().isEmpty());
    }
}
