package dralalio.launcher.theming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.lifecycle.LifecycleRegistry;
import app.launcher.ActivityContinuation;
import app.launcher.EdgeEffectFactory;
import app.launcher.ResultBox;
import app.launcher.LoadSession;
import app.launcher.PendingLoadCanceller;
import app.launcher.RequestDelegate;
import common.ErrorItem;
import common.WallpaperItem;
import dralalio.launcher.DeviceApps;
import dralalio.launcher.R;
import dralalio.launcher.WallpaperStore;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest;
import dralalio.launcher.util.exception.ServerUnreachableException;
import dralalio.launcher.ui.HomeActivity;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWallpaperManager;

/** Wallpapers: Ctrl+W on the home screen opens the wallpaper collection, which loads from the store. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WallpaperCollectionStartTest {
    /**
     * This is a local store serving the test resources. pointSettingAt aims the app's setting at
     * it.
     */
    private WallpaperStore store;

    @Before
    public void startStore() throws Exception {
        store = new WallpaperStore(new File("src/test/resources/wallpaper-store")).pointSettingAt(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopStore() {
        // Tests that close the store early open a new one on the same port, and this closes
        // whichever is current.
        store.close();
    }

    /** Ctrl+W on the home screen, then the activity it starts. */
    static ActivityController<WallpaperCollectionActivity> openWallpapers() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onKeyDown(KeyEvent.KEYCODE_W, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_W, 0, KeyEvent.META_CTRL_ON));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // visible() attaches the window so layout, view holders and touch dispatch work.
        return Robolectric.buildActivity(WallpaperCollectionActivity.class, started).setup().visible();
    }

    /** The store answers on other threads: runs the main looper, its clock as time passes, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // This allows up to 500 rounds: about 5 s of wall time and 5 s of looper time, 10 ms of
        // each per round.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static ImageView thumbnail(WallpaperCollectionActivity activity, int position) {
        // This is null for a position that is not laid out, so only on-screen positions can be
        // used.
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.wallpaper_thumbnail);
    }

    @Test
    public void theGridShowsTheStoresWallpapersUnderCategoryHeaders() throws Exception {
        WallpaperCollectionActivity activity = openWallpapers().get();
        // Collection header, then "Nature" with two wallpapers and "Desert" with two; the loading
        // animation has played and stops once they are shown.
        await(() -> activity.adapter.getItemCount() == 7);
        // A frame past 0 shows the animation ran while loading.
        assertTrue(activity.loadingAnimationView.getFrame() > 0);
        // 400 ms covers the fade-out after the items appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(!activity.loadingAnimationView.isAnimating() && activity.loadingAnimationView.getAlpha() == 0f);
        TextView nature = activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.category_title);
        assertEquals("Nature", nature.getText().toString());
        assertEquals("Desert", ((TextView) activity.recyclerView.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.category_title)).getText().toString());
        assertEquals("Dunes", ((WallpaperItem) thumbnail(activity, 5).getTag()).getWallpaper().getName());
        GridLayoutManager grid = (GridLayoutManager) activity.recyclerView.getLayoutManager();
        // Header rows span all three columns and wallpapers take one column each. Position 4 is
        // the "Desert" header and position 5 is its first wallpaper.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(4));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(5));
        assertTrue(activity.recyclerView.getEdgeEffectFactory() instanceof EdgeEffectFactory);
        // Thumbnails load separately from the list, so their images come later.
        await(() -> thumbnail(activity, 2).getDrawable() != null && thumbnail(activity, 6).getDrawable() != null);

        DeviceApps.screenshot(activity.getWindow().getDecorView(), "target/wallpapers-grid.png");

        // A drag down at the top stretches the rubber band and shows the dots indicator; once the
        // grid settles both go back.
        View dots = activity.findViewById(R.id.dots_indicator);
        long now = SystemClock.uptimeMillis();
        // The finger goes down at y 300 and moves to 400, then to 700, 20 ms apart: a 400 px pull
        // at the top of the grid.
        activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 300, 0));
        activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 200, 400, 0));
        activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 200, 700, 0));
        assertTrue(activity.rubberBandLayout.getTranslationY() > 0);
        // The dots show within 300 ms while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1f, dots.getAlpha(), 0f);
        activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 200, 700, 0));
        // 1500 ms after release is enough for the band and the dots to settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0f, dots.getAlpha(), 0f);
        assertEquals(0f, activity.rubberBandLayout.getTranslationY(), 0f);
    }

    /** Ctrl+W with the store not running: the error row shows. */
    private ActivityController<WallpaperCollectionActivity> openWithStoreDown() throws Exception {
        // With the store closed, the activity's load fails.
        store.close();
        ActivityController<WallpaperCollectionActivity> controller = openWallpapers();
        WallpaperCollectionActivity activity = controller.get();
        // The two items are the collection header and the error row.
        await(() -> activity.adapter.getItemCount() == 2 && activity.adapter.getItem(1) instanceof ErrorItem);
        return controller;
    }

    @Test
    public void withTheStoreDownTheErrorRowShowsAndRetryAndReconnectLoadOnceItAnswers() throws Exception {
        // This keeps the digits between the last colon and the following slash. A URL with
        // ":8080/" gives 8080. The new store reuses the port so the saved setting still reaches
        // it.
        int port = Integer.parseInt(store.url.replaceAll(".*:(\\d+)/.*", "$1"));
        WallpaperCollectionActivity retried = openWithStoreDown().get();
        store = new WallpaperStore(new File("src/test/resources/wallpaper-store"), port);
        // Tapping the error row retries the load.
        retried.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> retried.adapter.getItemCount() == 7);
        // No load job is left once the load has finished.
        assertEquals(null, retried.getLoadJob());

        store.close();
        WallpaperCollectionActivity reconnected = openWithStoreDown().get();
        store = new WallpaperStore(new File("src/test/resources/wallpaper-store"), port);
        // No tap here: after 3 s of looper time the activity reloads on its own once the store
        // answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> reconnected.adapter.getItemCount() == 7);
    }

    @Test
    public void aTappedWallpaperExpandsToItsFullSizeImageIsSetThroughTheFabsAndBackClosesTheViewThenTheActivity() throws Exception {
        WallpaperCollectionActivity activity = openWallpapers().get();
        await(() -> activity.adapter.getItemCount() == 7 && thumbnail(activity, 2).getDrawable() != null);
        thumbnail(activity, 2).performClick();
        // Tapping a thumbnail shows both buttons.
        assertTrue(activity.largeFab.isOrWillBeShown() && activity.smallFab.isOrWillBeShown());

        activity.smallFab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, activity.wallpaperExpanded.getVisibility());
        // The expanded view then shows the full-size image (180 wide; the thumbnail is 45).
        await(() -> activity.loaded);
        assertEquals(180, ((BitmapDrawable) activity.wallpaperExpanded.getDrawable()).getBitmap().getWidth());
        // The first back closes the expanded view and leaves the activity open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.INVISIBLE, activity.wallpaperExpanded.getVisibility());

        activity.largeFab.performClick();
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(activity));
        await(() -> wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // The top-left pixel of the full-size image in the test store is this green, so it proves
        // that image became the system wallpaper.
        assertEquals(Color.rgb(46, 125, 50), wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));

        activity.getOnBackPressedDispatcher().onBackPressed();
        // The next back hides the buttons, and only the back after that finishes the activity.
        assertTrue(activity.largeFab.isOrWillBeHidden() && !activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Runs the fetch in its own frame (ActivityContinuation) and returns what the frame hands to its caller. */
    private static Object fetchInFrame(WallpaperCollectionActivity activity) throws Exception {
        AtomicReference<Object> delivered = new AtomicReference<>();
        // The frame resumes this caller with its result, and that result is kept for the test.
        new ActivityContinuation(activity, new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { delivered.set(result); }
        }).resumeWith(Unit.INSTANCE);
        await(() -> delivered.get() != null);
        return delivered.get();
    }

    @Test
    public void theFetchInItsOwnFrameHandsBackTheManifestOrItsFailure() throws Exception {
        WallpaperCollectionActivity activity = openWallpapers().get();
        // Success arrives wrapped in a ResultBox. A fetch with the store down arrives as a
        // Result.Failure.
        WallpaperCollectionManifest manifest = (WallpaperCollectionManifest) ((ResultBox) fetchInFrame(activity)).value;
        assertEquals(4, manifest.getWallpapers().size());
        store.close();
        assertTrue(((Result.Failure) fetchInFrame(activity)).exception instanceof ServerUnreachableException);
    }

    @Test
    public void disposingAnImageLoadCancelsItsJobAndTakesItOffTheLifecycle() {
        WallpaperCollectionActivity activity = openWallpapers().get();
        // This is a fresh job with no parent.
        Job job = JobKt.Job(null);
        LoadSession session = new LoadSession();
        session.pendingRequest = new RequestDelegate(job, null, activity.getLifecycle());
        // The request is registered as an observer so that removing it lowers the count by one.
        activity.getLifecycle().addObserver(session.pendingRequest);
        int observers = ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
        new PendingLoadCanceller(session, null).invoke(null, null);
        // Cancelling clears the pending request so it is not cancelled a second time.
        assertTrue(job.isCancelled() && session.pendingRequest == null);
        assertEquals(observers - 1, ((LifecycleRegistry) activity.getLifecycle()).getObserverCount());
    }

    @Test
    public void aTapOnTheHomeScreenIsHandedToTheLiveWallpaper() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        // A down and an up at the same point, 50 ms apart, make a tap.
        home.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 200, 0));
        shadowOf(Looper.getMainLooper()).idle();

        List<ShadowWallpaperManager.WallpaperCommandRecord> commands = shadowOf(WallpaperManager.getInstance(home)).getWallpaperCommandRecords();
        assertEquals(1, commands.size());
        assertEquals(WallpaperManager.COMMAND_TAP, commands.get(0).action);
        // The tap goes to the live wallpaper with the home window's token and the raw touch
        // coordinates.
        assertEquals(home.getWindow().getDecorView().getWindowToken(), commands.get(0).windowToken);
        assertEquals(100, commands.get(0).x);
        assertEquals(200, commands.get(0).y);
    }
}
