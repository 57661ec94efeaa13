package app.launcher;

import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Widget entries: a provider's minimum size gives the widget's height in cells and its resize range. */
@RunWith(RobolectricTestRunner.class)
public class WidgetSizingTest {
    private static AppWidgetProviderInfo info(int minHeight, int targetCells) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.minHeight = minHeight;
        info.targetCellHeight = targetCells;
        return info;
    }

    @Test
    public void minimumHeightBecomesWholeCellsAndTheResizeRangeIsClamped() {
        Context home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With c for this cell height, the minimum height is rounded up to whole cells for small
        // heights.
        int cell = home.getResources().getDimensionPixelSize(R.dimen.widget_virtual_cell_height);

        // Half a cell rounds up to one cell.
        assertEquals(cell, LauncherUtils.computeMinHeight(info(cell / 2, 0), home));
        // Taller than one cell: at least two.
        assertEquals(2 * cell, LauncherUtils.computeMinHeight(info(cell + 1, 0), home));
        // 3 * c + 5 comes back as given, not rounded up to four cells.
        assertEquals(3 * cell + 5, LauncherUtils.computeMinHeight(info(3 * cell + 5, 0), home));
        // A declared target cell count wins over a smaller minimum height.
        assertEquals(3 * cell, LauncherUtils.computeMinHeight(info(cell, 3), home));

        AppWidgetProviderInfo resizable = info(cell, 0);
        // Resize minimums of 1 px are below the launcher's floors, so the range and width take the
        // dimension resources instead.
        resizable.minResizeHeight = 1;
        resizable.minResizeWidth = 1;
        WidgetSizeInfo size = LauncherUtils.buildWidgetSizeInfo(resizable, home, false);
        int minResize = home.getResources().getDimensionPixelSize(R.dimen.widget_min_resize_height);
        assertEquals(minResize, size.heightRange.min);
        // With false as the last argument, the maximum is the home-screen dimension.
        assertEquals(home.getResources().getDimensionPixelSize(R.dimen.widget_max_resize_height_home), size.heightRange.max);
        assertEquals(home.getResources().getDimensionPixelSize(R.dimen.widget_min_resize_width), size.minWidth);
    }
}
