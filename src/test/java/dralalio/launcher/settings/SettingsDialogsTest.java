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
import android.widget.FrameLayout;
import app.launcher.CachedRequestFactory;
import app.launcher.DatabaseMigration;
import app.launcher.DialogItem;
import app.launcher.FactoryHandler;
import app.launcher.FontRadioViewHolder;
import app.launcher.NotificationController;
import app.launcher.RadioSheetAdapter;
import app.launcher.RequestSpec;
import app.launcher.ScreenModel;
import app.launcher.ToggleState;
import app.launcher.SheetTileHolder;
import java.util.ArrayList;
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

    /**
     * Settings is reached only through the home screen's Ctrl+S shortcut, so this builds the home
     * screen and then builds settings from the intent that the shortcut started.
     */
    static SettingsActivity openSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs whatever the home screen posted during setup before the key event arrives.
        shadowOf(Looper.getMainLooper()).idle();
        // The key-down carries META_CTRL_ON, so it reaches the home screen as Ctrl+S.
        home.onKeyDown(KeyEvent.KEYCODE_S, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S, 0, KeyEvent.META_CTRL_ON));
        // Robolectric records started activities instead of launching them. The recorded intent is
        // passed on so settings sees the same action and extras.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /**
     * Finds a row by its title among the list's current children. contentEquals matches styled
     * text as well as plain strings. An unknown title fails with that title in the message.
     */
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
        // This is the most recent dialog shown in this test, which is the one the row click
        // opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Switch launcher", shadowOf(dialog).getTitle().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.shortcut_preview_message)).getText().toString().contains("default home app"));
        dialog.findViewById(R.id.shortcut_preview_button).performClick();
        // The dialog's button leads to the system screen for choosing the default home app.
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void hapticsCheckerSheetPlaysTheSupportedEffectsThenShowsTheResult() {
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        // Only the click primitive is marked supported, so exactly one effect row can play and the
        // others are disabled.
        shadowOf(vibrator).setSupportedPrimitives(List.of(VibrationEffect.Composition.PRIMITIVE_CLICK));
        row(openSettings(), "Check haptics support").performClick();
        // The sheet is shown through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Check haptics support", shadowOf(sheet).getTitle().toString());
        ViewGroup rows = (ViewGroup) shadowOf(sheet).getView();
        // There are eight effect rows. Row 0 is the supported click and row 1 is the unsupported
        // thud.
        assertEquals(8, rows.getChildCount());
        assertEquals("Thud\nNot supported", ((TextView) rows.getChildAt(1)).getText().toString());
        assertFalse(rows.getChildAt(1).isEnabled());
        // Tapping an enabled row plays its primitive. The shadow keeps the segments of each
        // composition played.
        rows.getChildAt(0).performClick();
        assertEquals(VibrationEffect.Composition.PRIMITIVE_CLICK, shadowOf(vibrator).getPrimitiveSegmentsInPrimitiveEffects().get(0).id);
        sheet.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The result dialog replaces the sheet only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Haptics support", shadowOf(result).getTitle().toString());
        TextView message = (TextView) ((ViewGroup) shadowOf(result).getView()).getChildAt(0);
        // This is the message for a device that supports at least the click primitive.
        assertEquals("This device plays the launcher's haptic effects.", message.getText().toString());
    }

    @Test
    public void helpSectionsShowInOrderAndTheirSuggestionsOpenTheirPages() {
        row(openSettings(), "Help").performClick();
        ViewGroup sections = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.help_sections);
        // There are four sections, and "How to" is the second one. Its first child is the heading
        // and the rest are suggestions.
        assertEquals(4, sections.getChildCount());
        ViewGroup howTo = (ViewGroup) sections.getChildAt(1);
        assertEquals("How to", ((TextView) howTo.getChildAt(0)).getText().toString());
        assertEquals("Move the clock", ((TextView) howTo.getChildAt(1)).getText().toString());
        // A suggestion opens its page as an ACTION_VIEW intent on the page's address.
        howTo.getChildAt(1).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://help.example/article/156-move-clock", page.getDataString());
    }

    @Test
    public void fontSheetSelectsOneFontDispatchesItAndCloses() {
        // Both entries share this one ToggleState, and selecting one entry clears the other's
        // selected flag.
        ToggleState fonts = new ToggleState(true);
        // The list is mutable because the adapter flips the entries' selected flags in place. The
        // custom font's path names no file, and binding and dispatch still go ahead.
        ArrayList<Object> entries = new ArrayList<>(List.of(
                new DialogItem("Default", null, null, null, 0, "default", true, R.layout.dialog_sheet_tile_radio_button, fonts, true, false),
                new DialogItem("Custom font", "my.ttf", null, null, 1, "/missing/my.ttf", false, R.layout.dialog_sheet_tile_radio_button_custom_font, fonts, true, false)));
        List<Object> dispatched = new ArrayList<>();
        // A one-element array lets the lambda record the close, because locals captured by a
        // lambda must be effectively final.
        boolean[] closed = {false};
        // The first callback closes the sheet and the second receives the dispatched values.
        ScreenModel model = new ScreenModel("Font", (DatabaseMigration) c -> closed[0] = true, (FactoryHandler) (c, items) -> dispatched.addAll((List) items),
                entries, null, null, null, false, true, 0, null, 0, "font");
        NotificationController controller = new NotificationController(RuntimeEnvironment.getApplication(), null, null);
        controller.model = model;
        RadioSheetAdapter adapter = new CachedRequestFactory(null, controller, new RequestSpec(model), null).newCall(new RequestSpec(model));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The view type for position 1 comes from the custom-font layout, which yields a
        // FontRadioViewHolder.
        SheetTileHolder custom = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        assertTrue(custom instanceof FontRadioViewHolder);
        adapter.onBindViewHolder(custom, 1);
        // The title and subtitle are joined with a newline.
        assertEquals("Custom font\nmy.ttf", ((TextView) custom.itemView).getText().toString());
        custom.itemView.performClick();
        assertFalse(((DialogItem) entries.get(0)).selected);
        assertTrue(((DialogItem) entries.get(1)).selected);
        // Dispatch carries the entry's stored value, here the font path, not its title.
        assertEquals(List.of("/missing/my.ttf"), dispatched);
        assertTrue(closed[0]);
    }
}
