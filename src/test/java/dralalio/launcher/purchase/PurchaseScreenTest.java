package dralalio.launcher.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import app.launcher.ItemViewHolder;
import app.launcher.LauncherItem;
import app.launcher.PurchaseManager;
import app.launcher.PurchaseManagerImpl;
import app.launcher.ShadowDrawable;
import app.launcher.TintedIconHolder;
import dralalio.launcher.theming.ThemeManager;
import kotlinx.coroutines.Dispatchers;
import dralalio.launcher.DeviceApps;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Purchase screen: Ctrl+P opens it with its tiles and regional prices; with no store answering, buying leaves the launcher unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "pt-rBR")
public class PurchaseScreenTest {

    /**
     * Collects every TextView's text depth-first in child order, so list positions follow layout
     * order. The indices asserted below rely on this.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void ctrlPOpensThePurchaseScreenAndBuyingWithoutAStoreLeavesItUnpaid() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onKeyDown(KeyEvent.KEYCODE_P, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_P, 0, KeyEvent.META_CTRL_ON));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PurchaseActivity screen = Robolectric.buildActivity(PurchaseActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View decor = screen.getWindow().getDecorView();
        // Lays the window out at a fixed 1080×2400 px so the screenshot always has the same size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2400);
        DeviceApps.screenshot(decor, "target/purchase-screen.png");

        RecyclerView list = screen.findViewById(R.id.purchase_list);
        List<String> shown = texts(list, new ArrayList<>());
        // Index 1 is the unpaid state, 3 and 5 are the two prices, 6 and 10 are names. An extra
        // TextView earlier in a tile shifts them all.
        assertEquals(screen.getString(R.string.purchase_unpaid), shown.get(1));
        // Regional prices for Brazil, beside the standard price in reais.
        assertEquals("R$ 19,99, instead of R$ 55,64", shown.get(3).replace('\u00a0', ' '));
        assertEquals("R$ 59,99, instead of R$ 167,02", shown.get(5).replace('\u00a0', ' '));
        assertEquals("Alex\n     ", shown.get(6));
        assertEquals("Robin", shown.get(10));
        // The buy button is the list's last child.
        TextView button = (TextView) list.getChildAt(list.getChildCount() - 1);
        assertEquals(screen.getString(R.string.purchase_button), button.getText().toString());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No store is installed, so buying shows the unavailable toast and the state stays unpaid.
        assertEquals(screen.getString(R.string.purchase_store_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(((PurchaseManagerImpl) KoinJavaComponent.get(PurchaseManager.class)).isPaid());
    }

    @Test
    public void tintedIconKeepsItsShadowedIconUntilTheThemeFlipsOrItIsTapped() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ThemeManager theme = KoinJavaComponent.get(ThemeManager.class);
        // Inflated without a parent, since the holder only needs the row's views.
        ItemViewHolder row = new ItemViewHolder(null, LayoutInflater.from(home).inflate(R.layout.purchase_tile_product, null), 0);
        TintedIconHolder holder = new TintedIconHolder(new LauncherItem("icon", null), R.drawable.ic_ip_act_bell, null,
                () -> Dispatchers.getUnconfined(), null, null, theme);
        holder.bind(row);
        ShadowDrawable first = (ShadowDrawable) row.iconView.getDrawable();
        // Light theme: black shadow at alpha 0x66, i.e. 102/255, about 40%.
        assertEquals(0x66000000, first.shadowColor);
        holder.bind(row);
        // Binding again with nothing changed keeps the same drawable instead of building a new
        // one.
        assertSame(first, row.iconView.getDrawable());

        ((SharedPreferences) KoinJavaComponent.get(SharedPreferences.class)).edit().putBoolean("black_theme", true).commit();
        holder.bind(row);
        ShadowDrawable dark = (ShadowDrawable) row.iconView.getDrawable();
        assertNotSame(first, dark);
        // A tap also makes the next bind rebuild the icon.
        row.itemView.performClick();
        holder.bind(row);
        assertNotSame(dark, row.iconView.getDrawable());
    }
}
