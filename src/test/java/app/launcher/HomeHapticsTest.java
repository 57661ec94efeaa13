package app.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home screen haptics follow the "allow haptic feedback" preference. */
@RunWith(RobolectricTestRunner.class)
public class HomeHapticsTest {

    @Test
    public void hapticsFollowThePreference() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling the main looper lets posted start-up work finish before the controller is fetched
        // from Koin.
        shadowOf(Looper.getMainLooper()).idle();
        HomeScreenController haptics = (HomeScreenController) KoinJavaComponent.get(HomeScreenHost.class);
        View view = home.findViewById(R.id.root_view);

        // Before the preference is written, feedback is performed.
        assertTrue(haptics.performClickFeedback(view));

        SharedPreferences prefs = KoinJavaComponent.get(SharedPreferences.class);
        // This key string must match the one the controller reads, or the check below would still
        // pass on its default.
        prefs.edit().putBoolean("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", false).commit();
        assertFalse(haptics.performClickFeedback(view));
    }
}
