package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import dralalio.launcher.scrollbar.ScrollbarView;
import app.launcher.Route;
import dralalio.launcher.DeviceApps;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The start: the home screen lists the installed launcher apps and a tap starts one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    /**
     * The apps are installed as Mail, Camera, browser, so the list must be sorted rather than kept
     * in install order. The sort also ignores case: a plain string order would put lower-case
     * "browser" after "Mail".
     */
    private static final List<String> APPS = Arrays.asList("browser", "Camera", "Mail");
    private Application device;
    private ComponentName camera;

    @Before
    public void installApps() {
        device = RuntimeEnvironment.getApplication();
        DeviceApps.install(device, "org.example.mail", "Mail");
        camera = DeviceApps.install(device, "org.example.camera", "Camera");
        DeviceApps.install(device, "org.example.browser", "browser");
    }

    /**
     * setup() runs create, start and resume; idling then drains the work they posted to the main
     * thread.
     */
    private static ActivityController<HomeActivity> startHome() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The list loads off the main thread: waits until it holds the given number of apps, then lays it out. */
    private static List<TextView> rows(HomeActivity home, int count) throws InterruptedException {
        DeviceApps.awaitAppList(home, count);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // A RecyclerView creates no child rows until it is measured and laid out. The rows are
        // cast to TextView, so any other row type fails here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add((TextView) list.getChildAt(i));
        return rows;
    }

    private static List<String> labels(HomeActivity home, int count) throws InterruptedException {
        List<String> labels = new ArrayList<>();
        for (TextView row : rows(home, count)) labels.add(row.getText().toString());
        return labels;
    }

    @Test
    public void homeScreenListsTheInstalledAppsByLabel() throws Exception {
        assertEquals(APPS, labels(startHome().get(), 3));
    }

    @Test
    public void tappingAnAppStartsItsLauncherActivity() throws Exception {
        HomeActivity home = startHome().get();
        // Index 1 is Camera in the sorted order.
        rows(home, 3).get(1).performClick();
        Intent started = shadowOf(device).getNextStartedActivity();
        assertEquals(camera, started.getComponent());
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void recreatingAndRotatingKeepTheList() throws Exception {
        ActivityController<HomeActivity> controller = startHome();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(APPS, labels(controller.get(), 3));
        // The landscape qualifier must be set before configurationChange() for the change to
        // rotate the screen.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(APPS, labels(controller.get(), 3));
    }

    @Test
    public void anInstalledPackageJoinsTheList() throws Exception {
        HomeActivity home = startHome().get();
        rows(home, 3);
        DeviceApps.install(device, "org.example.notes", "Notes");
        // The install alone does not change the list. Only the package-added broadcast makes it
        // reload, with Notes sorted last.
        device.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.notes")));
        assertEquals(Arrays.asList("browser", "Camera", "Mail", "Notes"), labels(home, 4));
    }

    @Test
    public void homePressesClearTheGestureCheckThenOpenSearchThenGoHome() {
        ActivityController<HomeActivity> controller = startHome();
        HomeActivity home = controller.get();
        home.onWindowFocusChanged(true);
        Intent homePress = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);

        // Within 700 ms of onStart a press only brings the launcher to the front.
        controller.newIntent(homePress);
        assertEquals(Route.HOME, home.rootViewModel().currentRoute());
        // The first later press clears the one-time gesture check (not a Samsung device).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.newIntent(homePress);
        assertEquals(Route.HOME, home.rootViewModel().currentRoute());
        // Each press comes a second apart, past the 700 ms window. The second later press opens
        // search, and the next one returns home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.newIntent(homePress);
        assertEquals(Route.SEARCH, home.rootViewModel().currentRoute());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.newIntent(homePress);
        assertEquals(Route.HOME, home.rootViewModel().currentRoute());
    }

    @Test
    public void keysOpenSearchSettingsWallpapersAndLaunchByRowNumber() throws Exception {
        HomeActivity home = startHome().get();
        rows(home, 3);
        // Number keys count rows from 1, so 2 starts Camera.
        home.onKeyDown(KeyEvent.KEYCODE_2, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_2));
        assertEquals(camera, shadowOf(device).getNextStartedActivity().getComponent());
        home.onKeyDown(KeyEvent.KEYCODE_TAB, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_TAB));
        assertEquals(Route.SEARCH, home.rootViewModel().currentRoute());

        // With Ctrl held, S opens settings and W opens the wallpapers.
        KeyEvent ctrlS = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S, 0, KeyEvent.META_CTRL_ON);
        home.onKeyDown(KeyEvent.KEYCODE_S, ctrlS);
        assertEquals(SettingsActivity.class.getName(), shadowOf(device).getNextStartedActivity().getComponent().getClassName());
        KeyEvent ctrlW = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_W, 0, KeyEvent.META_CTRL_ON);
        home.onKeyDown(KeyEvent.KEYCODE_W, ctrlW);
        assertEquals(WallpaperCollectionActivity.class.getName(), shadowOf(device).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sets both the visible insets and the insets that ignore visibility to the same sizes, so the
     * activity gets the same values whichever kind it reads.
     */
    private static WindowInsetsCompat bars(int top, int bottom) {
        return new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, top, 0, 0))
                .setInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars(), Insets.of(0, top, 0, 0))
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, bottom))
                .setInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, bottom))
                .build();
    }

    @Test
    public void systemBarsPlaceTheGuidelinesScrimsAndScrollbar() {
        HomeActivity home = startHome().get();
        View root = home.findViewById(R.id.root_view);
        View bottomScrim = home.findViewById(R.id.scrim_view_bottom);
        ScrollbarView scrollbar = home.findViewById(R.id.scroll_view);

        // A 48 px button navigation bar is taller than a gesture bar (24 px here): the bottom scrim
        // covers the minimum padding (16 px) plus the bar, and the scrollbar keeps clear of it.
        home.onApplyWindowInsets(root, bars(24, 48));
        assertEquals(24, ((ConstraintLayout.LayoutParams) home.findViewById(R.id.guideline_top).getLayoutParams()).guideBegin);
        assertEquals(48, ((ConstraintLayout.LayoutParams) home.findViewById(R.id.guideline_bottom).getLayoutParams()).guideEnd);
        // With a 24 px status bar, the top scrim is 60 px and the scrollbar's top inset 36 px. At
        // the bottom, 16 px minimum padding plus the 48 px bar gives 64.
        assertEquals(60, home.findViewById(R.id.scrim_view_top).getLayoutParams().height);
        assertEquals(View.VISIBLE, bottomScrim.getVisibility());
        assertEquals(64, bottomScrim.getLayoutParams().height);
        assertEquals(36, scrollbar.getTopInset());
        assertEquals(64, scrollbar.getBottomInset());

        // A gesture bar no taller than 24 px hides the bottom scrim and frees the scrollbar.
        home.onApplyWindowInsets(root, bars(24, 16));
        assertEquals(View.GONE, bottomScrim.getVisibility());
        assertEquals(0, scrollbar.getBottomInset());
    }

    @Test
    public void preferencesHideTheStatusBarAndAllowLandscape() {
        HomeActivity home = startHome().get();
        // commit() writes at once. Idling then lets the activity react to the change.
        SharedPreferences preferences = home.getInstanceHolder().getValue();
        // By default the launcher stays in the orientation it was started in.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR, home.getRequestedOrientation());
        preferences.edit().putBoolean("dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE", true).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, home.getRequestedOrientation());

        View decor = home.getWindow().getDecorView();
        preferences.edit().putBoolean("dralalio.launcher.key.HIDE_STATUS_BAR", true).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        preferences.edit().putBoolean("dralalio.launcher.key.HIDE_STATUS_BAR", false).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Test
    public void backReturnsToTheHomeRouteAndStays() {
        HomeActivity home = startHome().get();
        home.rootViewModel().openSearch();
        home.onBackPressed();
        assertEquals(Route.HOME, home.rootViewModel().currentRoute());
        // Back on a launcher only changes the route; the activity must not finish.
        assertFalse(home.isFinishing());
    }
}
