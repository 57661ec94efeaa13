package dralalio.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;
import app.launcher.AppContext;
import app.launcher.CustomFontCleanup;
import dralalio.launcher.DeviceApps;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screen: its switches change the preferences the home screen follows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsSwitchesTest {

    /**
     * Finds a row by its title among the list's current children. An unknown title fails with that
     * title in the message.
     */
    private static View row(SettingsActivity settings, String title) {
        ViewGroup list = settings.findViewById(R.id.settings_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(android.R.id.title)).getText())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Takes an existing home screen so the test can check that the home screen applies what
     * settings changes.
     */
    private static SettingsActivity openSettings(HomeActivity home) {
        home.onKeyDown(KeyEvent.KEYCODE_S, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S, 0, KeyEvent.META_CTRL_ON));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    @Test
    public void rowsShowInOrderAndTheIconShapeBarSetsTheShapeTheHomeScreenApplies() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the home screen's posted setup work finish before Ctrl+S.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsActivity settings = openSettings(home);
        ViewGroup list = settings.findViewById(R.id.settings_list);
        assertEquals("Icon shape", ((TextView) list.getChildAt(0).findViewById(android.R.id.title)).getText().toString());
        // The rows run from "Icon shape" first to "Choose home app" last.
        assertEquals("Choose home app", ((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(android.R.id.title)).getText().toString());

        // The screenshot lands under target/ and needs the native graphics mode set on the class.
        DeviceApps.screenshot(settings.getWindow().getDecorView(), "target/settings-screen.png");

        View shape = row(settings, "Icon shape");
        // The bar starts at 3, which shows as a number. Progress 1 shows as "System".
        assertEquals("3", ((TextView) shape.findViewById(R.id.progress_text)).getText().toString());
        ((SeekBar) shape.findViewById(android.R.id.progress)).setProgress(1);
        // The bar's change listener runs its work through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("System", ((TextView) shape.findViewById(R.id.progress_text)).getText().toString());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
        // The fallback is 3, so reading 1 proves the bar wrote the value.
        assertEquals(1, prefs.getInt("dralalio.launcher.key.ICON_SHAPE", 3));
        // Choosing the system shape also stores a path for adaptive icons.
        assertNotNull(prefs.getString("dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH", null));
    }

    @Test
    public void switchesHideTheStatusBarAndAllowLandscapeOnTheHomeScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.onKeyDown(KeyEvent.KEYCODE_S, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S, 0, KeyEvent.META_CTRL_ON));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();

        View landscape = row(settings, "Always allow landscape mode");
        CompoundButton landscapeSwitch = landscape.findViewById(android.R.id.checkbox);
        // Landscape is off until the switch is flipped.
        assertFalse(landscapeSwitch.isChecked());
        landscape.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(landscapeSwitch.isChecked());
        // With the switch on, the home screen leaves orientation to the system.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, home.getRequestedOrientation());

        View statusBar = row(settings, "Hide status bar");
        statusBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first click sets the fullscreen flag on the home screen's decor view, and the second
        // click clears it.
        assertTrue((home.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        statusBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, home.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        // The search switch is on by default and the other switches leave it alone.
        assertTrue(((CompoundButton) row(settings, "Search on the home screen").findViewById(android.R.id.checkbox)).isChecked());
    }

    @Test
    public void accentColourGridSetsTheColourTheHomeScreensButtonWears() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsActivity settings = openSettings(home);
        View accent = row(settings, "Accent colour");
        // Until a colour is picked, the accent follows the wallpaper.
        assertEquals("From the wallpaper", ((TextView) accent.findViewById(android.R.id.summary)).getText().toString());
        accent.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The static grid's first child is its flow; the sixth colour is blue.
        ((ViewGroup) dialog.findViewById(R.id.grid_static_colors)).getChildAt(6).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DeviceApps.screenshot(dialog.getWindow().getDecorView(), "target/settings-accent-colors.png");
        // The home screen's button is checked only after the dialog closes and the looper runs.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The button gets the opaque colour, and the summary shows it as #RRGGBB without alpha.
        assertEquals(0xFF1E88E5, home.getLargeFab().getBackgroundTintList().getDefaultColor());
        assertEquals("#1E88E5", ((TextView) accent.findViewById(android.R.id.summary)).getText().toString());
    }

    @Test
    public void customFontCleanupDeletesTheFontAndItsSettingOnlyWhenAFontIsStoredThenRedrawsTheHomeScreenOnce() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        AppContext app = new AppContext(home);
        java.io.File font = new java.io.File(home.getFilesDir(), "launcher_font.ttf");
        font.createNewFile();
        // With no font name stored, cleanup leaves the file in place.
        new CustomFontCleanup(app, null).invoke(null);
        assertTrue(font.exists());
        // commit writes synchronously, so the key is stored before cleanup reads it.
        app.keys.edit().putString("dralalio.launcher.key.CUSTOM_FONT_NAME", "Mono").commit();
        new CustomFontCleanup(app, null).invoke(null);
        assertFalse(font.exists());
        assertFalse(app.keys.contains("dralalio.launcher.key.CUSTOM_FONT_NAME"));
        shadowOf(Looper.getMainLooper()).idle();
        // The redraw recreates the home activity, so the controller now holds a new instance.
        HomeActivity redrawn = controller.get();
        assertNotSame(home, redrawn);
        shadowOf(Looper.getMainLooper()).idle();
        // Another looper pass brings no further recreation, so the redraw happened once.
        assertSame(redrawn, controller.get());
    }
}
