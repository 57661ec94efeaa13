package dralalio.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.List;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screen's dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDialogsTest {

    static SettingsActivity openSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.onKeyDown(KeyEvent.KEYCODE_S, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S, 0, KeyEvent.META_CTRL_ON));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    static View row(SettingsActivity settings, String title) {
        ViewGroup list = settings.findViewById(R.id.settings_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(android.R.id.title)).getText())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void switchLauncherDialogSaysItIsNotDefaultAndOpensTheHomeAppSettings() {
        SettingsActivity settings = openSettings();
        row(settings, "Switch launcher").performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Switch launcher", shadowOf(dialog).getTitle().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.shortcut_preview_message)).getText().toString().contains("default home app"));
        dialog.findViewById(R.id.shortcut_preview_button).performClick();
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void hapticsCheckerSheetPlaysTheSupportedEffectsThenShowsTheResult() {
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        shadowOf(vibrator).setSupportedPrimitives(List.of(VibrationEffect.Composition.PRIMITIVE_CLICK));
        row(openSettings(), "Check haptics support").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Check haptics support", shadowOf(sheet).getTitle().toString());
        ViewGroup rows = (ViewGroup) shadowOf(sheet).getView();
        assertEquals(8, rows.getChildCount());
        assertEquals("Thud\nNot supported", ((TextView) rows.getChildAt(1)).getText().toString());
        assertFalse(rows.getChildAt(1).isEnabled());
        rows.getChildAt(0).performClick();
        assertEquals(VibrationEffect.Composition.PRIMITIVE_CLICK, shadowOf(vibrator).getPrimitiveSegmentsInPrimitiveEffects().get(0).id);
        sheet.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Haptics support", shadowOf(result).getTitle().toString());
        TextView message = (TextView) ((ViewGroup) shadowOf(result).getView()).getChildAt(0);
        assertEquals("This device plays the launcher's haptic effects.", message.getText().toString());
    }

    @Test
    public void helpSectionsShowInOrderAndTheirSuggestionsOpenTheirPages() {
        row(openSettings(), "Help").performClick();
        ViewGroup sections = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.help_sections);
        assertEquals(4, sections.getChildCount());
        ViewGroup howTo = (ViewGroup) sections.getChildAt(1);
        assertEquals("How to", ((TextView) howTo.getChildAt(0)).getText().toString());
        assertEquals("Move the clock", ((TextView) howTo.getChildAt(1)).getText().toString());
        howTo.getChildAt(1).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://help.example/article/156-move-clock", page.getDataString());
    }
}
