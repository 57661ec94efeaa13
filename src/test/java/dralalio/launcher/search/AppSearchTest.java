package dralalio.launcher.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import dralalio.launcher.DeviceApps;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Search: a typed letter opens the search field, the list shows the matching apps, a tap launches one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppSearchTest {

    @Test
    public void typingSearchesTheAppsOnScreenAndGoingHomeRestoresTheList() throws Exception {
        Application device = RuntimeEnvironment.getApplication();
        ComponentName calculator = DeviceApps.install(device, "org.example.calculator", "Calculator");
        DeviceApps.install(device, "org.example.calendar", "My Calendar");
        DeviceApps.install(device, "org.example.camera", "Camera");
        ComponentName mail = DeviceApps.install(device, "org.example.mail", "Mail");
        // Gives Mail the productivity category, so the category query below finds it.
        shadowOf(device.getPackageManager()).addActivityIfNotPresent(mail).applicationInfo.category = ApplicationInfo.CATEGORY_PRODUCTIVITY;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // Waits until the list holds all four apps before searching.
        DeviceApps.awaitAppList(home, 4);
        EditText field = home.findViewById(R.id.search_field);

        // Robolectric's Activity shadow keeps the default key mode to itself: hand the mode the home
        // screen set to the framework's Activity, which turns typed letters into startSearch.
        Shadow.directlyOn(home, Activity.class, "setDefaultKeyMode", ClassParameter.from(int.class, shadowOf(home).getDefaultKeymode()));
        // The C key reaches startSearch, which shows the field focused with "c" typed.
        home.onKeyDown(KeyEvent.KEYCODE_C, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C));
        assertEquals(View.VISIBLE, field.getVisibility());
        assertTrue(field.hasFocus());
        assertEquals("c", field.getText().toString());
        // Each change to the query starts a new search job and cancels the previous one.
        Job previous = home.searchBarController.getSearchJob();
        field.append("al");
        assertTrue(previous.isCancelled());
        // A label that starts with the query comes before one that holds it further on.
        assertEquals(Arrays.asList("Calculator", "My Calendar"), rows(home));
        screenshot(home);

        ((TextView) ((RecyclerView) home.findViewById(R.id.recycler_view)).getChildAt(0)).performClick();
        // Launching from the search records Calculator as the last result.
        assertEquals(calculator, shadowOf(device).getNextStartedActivity().getComponent());
        // With nothing typed, the app launched from the search heads the list as its last result.
        field.setText("");
        // An empty query lists the apps by label after the last-result row.
        assertEquals(Arrays.asList("Last result: Calculator", "Calculator", "Camera", "Mail", "My Calendar"), rows(home));
        field.setText("mail");
        assertEquals(Arrays.asList("Mail"), rows(home));
        // The category's title matches too.
        field.setText("productiv");
        assertEquals(Arrays.asList("Mail"), rows(home));
        // Back hides the field, and the list returns to the four apps without a last-result row.
        home.onBackPressed();
        assertEquals(View.GONE, field.getVisibility());
        assertEquals(4, rows(home).size());
        // Tab reopens the field focused and empty, even though "productiv" was typed before Back.
        home.onKeyDown(KeyEvent.KEYCODE_TAB, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_TAB));
        assertTrue(field.isShown() && field.hasFocus() && field.getText().length() == 0);
    }

    /**
     * Idles so the latest query is applied, then lays the list out at 720×1280 px (360×640 dp at
     * xhdpi) so its rows exist. Returns the labels top to bottom; only rows that fit are counted.
     */
    static List<String> rows(HomeActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) labels.add(((TextView) list.getChildAt(i)).getText().toString());
        return labels;
    }

    private static void screenshot(HomeActivity home) throws Exception {
        View window = home.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 720, 1280);
        DeviceApps.screenshot(window, "target/search-screen.png");
    }
}
