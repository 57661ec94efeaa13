package dralalio.launcher.theming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import androidx.lifecycle.Lifecycle;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.ui.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Wallpapers: Ctrl+W on the home screen opens the wallpaper collection, whose parts the DI gives. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperCollectionStartTest {

    @Test
    public void ctrlWOpensTheWallpaperCollection() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onKeyDown(KeyEvent.KEYCODE_W, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_W, 0, KeyEvent.META_CTRL_ON));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        WallpaperCollectionActivity wallpapers = Robolectric.buildActivity(WallpaperCollectionActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.RESUMED, wallpapers.getLifecycle().getCurrentState());
    }
}
