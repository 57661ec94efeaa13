package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.RubberBandLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rubber-band list: the overflow icon shows only while the list is at its start and can scroll on. */
@RunWith(RobolectricTestRunner.class)
public class RubberBandListTest {
    @Test
    public void overflowIconShowsAtStartAndGoesWhenScrolled() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = new RecyclerView(home);
        View icon = new View(home);
        // Ten 100 px items in a 300 px wide list make 1000 px of content, so the list can scroll
        // on from its start.
        ItemAdapter adapter = new ItemAdapter() {
            public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new ItemHolder(item);
            }
            public void onBindViewHolder(ItemHolder holder, int position) {
            }
            public int getItemCount() {
                return 10;
            }
        };
        RubberBandListController controller = new RubberBandListController(list, adapter, null, new RubberBandLayout(home), icon, null);
        // Items exist only after measure and layout, so visibility is checked after both.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 100);
        assertTrue(controller.visible);
        assertEquals(1.0f, icon.getAlpha(), 0.0f);

        // Scrolling 50 px leaves the start, which hides the icon.
        list.scrollBy(50, 0);
        assertFalse(controller.visible);
    }
}
