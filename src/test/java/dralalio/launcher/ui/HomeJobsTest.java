package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.StatusBarManager;
import android.content.Intent;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import dralalio.launcher.shortcut.AddItemActivity;
import java.lang.reflect.Proxy;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.provider.Settings;
import android.app.Application;
import dralalio.launcher.settings.SettingsActivity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import dralalio.launcher.DeviceApps;
import dralalio.launcher.R;
import app.launcher.AppComponent;
import app.launcher.Route;
import app.launcher.AppEntity;
import app.launcher.AppLaunchHandlerKt;
import app.launcher.CommandActions;
import android.content.ComponentName;
import android.os.Process;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import dralalio.launcher.savesystem.LauncherDatabase;
import android.content.res.ColorStateList;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.List;
import android.app.AlertDialog;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import java.nio.ByteBuffer;
import android.os.Environment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The home screen's gestures, keys, menu actions and background work, each started from HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeJobsTest.PanelRecorder.class)
public class HomeJobsTest {
    /** The device's status bar: records which panel a call expands. */
    @Implements(StatusBarManager.class)
    public static class PanelRecorder {
        /**
         * Cleared before each test, so a test sees only the panels it expanded itself.
         */
        static final List<String> expanded = new ArrayList<>();

        @Implementation
        protected void expandNotificationsPanel() {
            expanded.add("notifications");
        }

        @Implementation
        protected void expandSettingsPanel() {
            expanded.add("settings");
        }
    }

    @Before
    public void installApps() {
        PanelRecorder.expanded.clear();
        // One installed app, so the list holds exactly one row.
        DeviceApps.install(RuntimeEnvironment.getApplication(), "org.example.mail", "Mail");
    }

    private static HomeActivity startHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DeviceApps.awaitAppList(home, 1);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return home;
    }

    /**
     * Sends a down at ys[0], a move for each later y at 100 ms steps, and an up at the last y, all
     * at x = 500. Four values give moves at 100, 200 and 300 ms and the up at 400 ms. At least one
     * value is needed.
     */
    private static void swipeDown(View view, float... ys) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 500, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100, MotionEvent.ACTION_MOVE, 500, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + ys.length * 100, MotionEvent.ACTION_UP, 500, ys[ys.length - 1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static KeyEvent ctrl(int keyCode) {
        return new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, KeyEvent.META_CTRL_ON);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ctrlAShowsTheQuickActionsAndCtrlBTheSecondaryPanel() throws Exception {
        HomeActivity home = startHome();
        home.onKeyDown(KeyEvent.KEYCODE_A, ctrl(KeyEvent.KEYCODE_A));
        AlertDialog quickActions = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(quickActions.isShowing());
        // Item 2 of the quick actions is the wallpapers entry.
        assertEquals("Wallpapers", quickActions.getListView().getAdapter().getItem(2));
        shadowOf(quickActions).clickOnItem(2);
        assertEquals(WallpaperCollectionActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        home.onKeyDown(KeyEvent.KEYCODE_B, ctrl(KeyEvent.KEYCODE_B));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup panel = ((ViewGroup) home.findViewById(R.id.popup_container).findViewWithTag(Route.ALL));
        ViewGroup rows = (ViewGroup) panel.getChildAt(0);
        assertEquals("Mail", ((TextView) rows.getChildAt(1)).getText().toString());
        View decor = home.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        DeviceApps.screenshot(decor, "target/secondary-panel.png");
        // Back goes home and closes the panel.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the panel closes, no view tagged with the route remains in the container.
        assertEquals(null, home.findViewById(R.id.popup_container).findViewWithTag(Route.ALL));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshotModeSavesTheHomeScreenAsAPngUntilItIsLeft() throws Exception {
        HomeActivity home = startHome();
        new CommandActions(home).showFeatureGraphic();
        View overlay = home.findViewById(R.id.screenshot_listener);
        View decor = home.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        DeviceApps.screenshot(decor, "target/screenshot-mode.png");

        overlay.performClick();
        // The save is done once the PNG's end chunk is written.
        File[] saved = {};
        ByteBuffer png = ByteBuffer.allocate(0);
        // A PNG ends with its end chunk: a 4-byte type, then a 4-byte CRC. The type therefore sits
        // 8 bytes before the end, and a file under 12 bytes cannot hold the chunk yet. The file is
        // re-read on every pass because it may still be partly written.
        for (int i = 0; i < 500 && (png.limit() < 12 || png.getInt(png.limit() - 8) != 0x49454E44); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            File[] files = home.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
            if (files != null && files.length > 0) {
                saved = files;
                png = ByteBuffer.wrap(Files.readAllBytes(saved[0].toPath()));
            }
        }
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Screenshot_\\d{6}-\\d{6}\\.png"));
        // A PNG of the home screen's width.
        assertEquals(0x89504E47, png.getInt(0));
        // The width sits at offset 16: the 8-byte signature, then the header chunk's 4-byte length
        // and 4-byte type.
        assertEquals(1080, png.getInt(16));
        Files.copy(saved[0].toPath(), Paths.get("target/saved-screenshot.png"), StandardCopyOption.REPLACE_EXISTING);

        // A long press leaves screenshot mode; the command turns it on again.
        overlay.performLongClick();
        // Leaving screenshot mode removes the overlay view, not just hides it.
        assertEquals(null, home.findViewById(R.id.screenshot_listener));
        new CommandActions(home).showFeatureGraphic();
        assertTrue(home.findViewById(R.id.screenshot_listener).isShown());
    }

    @Test
    public void aSwipeDownFromTheListTopExpandsTheNotifications() throws Exception {
        HomeActivity home = startHome();
        View list = home.findViewById(R.id.recycler_view);
        // A short slow pull does nothing; one past the swipe distance expands the notifications.
        swipeDown(list, 50, 80, 110, 120);
        assertEquals(new ArrayList<String>(), PanelRecorder.expanded);
        swipeDown(list, 50, 80, 110, 300, 600);
        assertEquals(List.of("notifications"), PanelRecorder.expanded);
    }

    @Test
    public void aPinShortcutRequestIsAcceptedByTheAddItemScreen() throws Exception {
        // The launcher must declare an activity for pin-shortcut confirmations.
        Intent confirm = new Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT).setPackage("dralalio.launcher");
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(confirm, 0);
        assertEquals(AddItemActivity.class.getName(), screen.activityInfo.name);

        // The requesting app's side of the request: valid until accepted.
        List<String> calls = new ArrayList<>();
        // Stands in for the app's side of the request. isValid and accept return true and every
        // other call returns null. A call to any other method with a primitive result would throw,
        // because a proxy cannot return null there.
        IPinItemRequest inner = (IPinItemRequest) Proxy.newProxyInstance(IPinItemRequest.class.getClassLoader(), new Class<?>[] {IPinItemRequest.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getName().equals("isValid") || method.getName().equals("accept") ? Boolean.TRUE : null;
                });
        // The PinItemRequest constructor is hidden, so the request is built by reflection.
        LauncherApps.PinItemRequest request = ReflectionHelpers.callConstructor(LauncherApps.PinItemRequest.class,
                ClassParameter.from(IPinItemRequest.class, inner), ClassParameter.from(int.class, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT));
        confirm.putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, request);

        AddItemActivity addItem = Robolectric.buildActivity(AddItemActivity.class, confirm).setup().get();
        // Accepting runs in the background; this waits up to 200 times 10 ms for the screen to
        // finish.
        for (int i = 0; i < 200 && !addItem.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(calls.contains("accept"));
        assertTrue(addItem.isFinishing());
    }

    /**
     * Clicks every row whose title matches and skips rows without a title view. If no title
     * matches, nothing is clicked.
     */
    private static void clickRow(SettingsActivity settings, String title) {
        ViewGroup rows = settings.findViewById(R.id.settings_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView titleView = rows.getChildAt(i).findViewById(android.R.id.title);
            if (titleView != null && title.contentEquals(titleView.getText())) rows.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSettingsMenuRowsOpenWhatTheyNameAndRefreshTheApps() throws Exception {
        Application device = RuntimeEnvironment.getApplication();
        HomeActivity home = startHome();
        home.onKeyDown(KeyEvent.KEYCODE_S, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S, 0, KeyEvent.META_CTRL_ON));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(device).getNextStartedActivity()).setup().get();

        clickRow(settings, "Privacy policy");
        assertEquals("https://app.example/privacy", shadowOf(device).getNextStartedActivity().getDataString());
        clickRow(settings, "Terms of service");
        assertEquals("https://app.example/tos", shadowOf(device).getNextStartedActivity().getDataString());
        clickRow(settings, "System settings");
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(device).getNextStartedActivity().getAction());
        clickRow(settings, "App info");
        Intent info = shadowOf(device).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
        assertEquals("package:dralalio.launcher", info.getDataString());
        clickRow(settings, "Choose home app");
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(device).getNextStartedActivity().getAction());

        // An app installed without a broadcast shows once the list is refreshed.
        DeviceApps.install(device, "org.example.notes", "Notes");
        // No broadcast was sent, so only this refresh can bring Notes into the list.
        clickRow(settings, "Refresh apps");
        DeviceApps.awaitAppList(home, 2);
        assertEquals(2, home.getAppListController().getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void theStoredAppsFollowTheInstalledOnes() throws Exception {
        LauncherDatabase db = new LauncherDatabase(RuntimeEnvironment.getApplication());
        long day = 24L * 60 * 60 * 1000, now = System.currentTimeMillis();
        // Missing apps: a new one is disabled (0x100), one disabled and 4 days old is hidden (0x200),
        // one hidden and 15 days old is removed, one disabled and 1 day old stays disabled.
        db.upsertApp(new AppEntity("org.example.gone", "org.example.gone.Main", 0, 0, now));
        db.upsertApp(new AppEntity("org.example.old", "org.example.old.Main", 0, 0x100, now - 4 * day));
        db.upsertApp(new AppEntity("org.example.older", "org.example.older.Main", 0, 0x200, now - 15 * day));
        db.upsertApp(new AppEntity("org.example.recent", "org.example.recent.Main", 0, 0x100, now - day));
        // An installed app whose stored row is out of date (disabled) is stored again.
        db.upsertApp(new AppEntity("org.example.mail", "org.example.mail.MainActivity", 0, 0x100, 1));

        // The hidden app stored 15 days ago has no entry here, because it must be deleted.
        Map<String, Integer> expected = Map.of("org.example.gone", 0x100, "org.example.old", 0x200, "org.example.recent", 0x100, "org.example.mail", 0);
        startHome();
        Map<String, Integer> flags = new TreeMap<>();
        // The sync runs in the background, so this polls up to 300 times 10 ms. A TreeMap equals
        // Map.of when both hold the same entries.
        for (int i = 0; i < 300 && !flags.equals(expected); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            flags.clear();
            for (AppEntity app : db.loadApps()) flags.put(app.getPackageName(), app.getFlags());
        }
        assertEquals(expected, flags);
    }

    @Test
    public void aCommandLaunchesAnAppOnTheMainThread() throws Exception {
        HomeActivity home = startHome();
        AppComponent mail = new AppComponent(new ComponentName("org.example.mail", "org.example.mail.MainActivity"), Process.myUserHandle());
        // handleLaunch is a suspend function. From Java it gets the continuation as its last
        // argument and runs in the activity's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(home), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> AppLaunchHandlerKt.handleLaunch(new CommandActions(home), mail, home, completion));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(mail.componentName, started.getComponent());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void theLargeButtonOpensSearchOnClickAndSettingsOnLongClick() throws Exception {
        HomeActivity home = startHome();
        View fab = home.findViewById(R.id.large_fab);
        fab.performClick();
        assertEquals(Route.SEARCH, home.rootViewModel().currentRoute());
        fab.performLongClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs the main thread's frames for the given time, one frame at a time. */
    private static void frames(long millis) {
        // Steps of 16 ms cover at least the given time. 200 ms runs 13 steps, or 208 ms.
        for (long t = 0; t < millis; t += 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /**
     * Sends moves at 10 ms steps; the last y is the up, so only values between the first and the
     * last become moves. Four values cover 30 ms in total.
     */
    private static void fling(View fab, float... ys) {
        long down = SystemClock.uptimeMillis();
        fab.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, ys[0], 0));
        for (int i = 1; i < ys.length - 1; i++) {
            fab.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        }
        fab.dispatchTouchEvent(MotionEvent.obtain(down, down + (ys.length - 1) * 10, MotionEvent.ACTION_UP, 10, ys[ys.length - 1], 0));
    }

    @Test
    public void aFlungButtonFliesTintedAndFlipsBackOrReturnsWhenThrownOffScreen() throws Exception {
        HomeActivity home = startHome();
        // Frames run only as the test's clock reaches them, so the flight can be watched.
        ShadowChoreographer.setPaused(true);
        View fab = home.findViewById(R.id.large_fab);
        ColorStateList tint = fab.getBackgroundTintList();
        int thrown = home.getColor(R.color.fab_thrown_light);

        // A gentle throw rises, tinted, lands and flips back with its own tint.
        fling(fab, 100, 80, 60, 40);
        frames(200);
        assertTrue(fab.getTranslationY() < 0);
        assertEquals(thrown, fab.getBackgroundTintList().getDefaultColor());
        frames(3000);
        assertEquals(0f, fab.getTranslationY(), 0f);
        assertEquals(0f, fab.getRotationX(), 0f);
        assertEquals(tint, fab.getBackgroundTintList());

        // A hard throw leaves the screen: the button comes back after five seconds.
        fling(fab, 400, 300, 150, 0);
        // After four seconds the thrown button is gone (alpha 0). Six more seconds bring it back,
        // opaque and unflipped.
        frames(4000);
        assertEquals(0f, fab.getAlpha(), 0f);
        frames(6000);
        assertEquals(1f, fab.getAlpha(), 0f);
        assertEquals(0f, fab.getRotationX(), 0f);
    }
}
