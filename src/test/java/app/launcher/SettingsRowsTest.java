package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dralalio.launcher.niagarald.AccountClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferredKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings sheets SettingsRowsBuilder fills: icon pack picker, anycons, email dialog, membership. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads every row as a TextView, so each row in the sheets checked this way must be one.
     */
    private static List<String> texts(RefreshTarget target) {
        List<String> texts = new ArrayList<>();
        for (View row : target.rows) texts.add(((TextView) row).getText().toString());
        return texts;
    }

    @Test
    public void iconPackPickerListsBuiltInPacksUnderAnyconsAndAPickedRowSetsTheItemsPack() {
        IconPickerScreen picker = new IconPickerScreen(context);
        LauncherItem item = new LauncherItem("Clock", null);
        // A serial number, together with the chosen pack below, brings the reset and default rows.
        item.serialNumber = 7L;
        List<IconPack> packs = Arrays.asList(new IconPack("Lines", "com.lines", false), new IconPack("Round", null, true),
                new IconPack("Flat", "com.flat", false));
        RefreshTarget target = new RefreshTarget(context);
        // "com.lines" is the pack currently chosen.
        new SettingsRowsBuilder(item, picker, "com.lines", packs, null, 0).invoke(target);

        assertEquals("Change the icon of Clock", target.title);
        // Built-in packs, with no package name, are listed under "Anycons"; installed ones go
        // under their own header. Row indices: 0 reset, 1 default, 3 Round, 5 Lines, 6 Flat.
        assertEquals(Arrays.asList("Reset icon", "Default", "Anycons", "Round", "Installed icon packs", "Lines", "Flat"), texts(target));
        target.rows.get(6).performClick();
        assertEquals("com.flat", picker.chosenPack(item));
        // Default clears the pack, so none is chosen.
        target.rows.get(1).performClick();
        assertNull(picker.chosenPack(item));

        // Without a serial number and a chosen pack there is neither a reset nor a default row.
        RefreshTarget plain = new RefreshTarget(context);
        new SettingsRowsBuilder(new LauncherItem("Mail", null), picker, null, packs, null, 0).invoke(plain);
        assertEquals("Anycons", texts(plain).get(0));
    }

    @Test
    public void anyconsSheetHidesResetWhileTheFeatureIsOffAndOffersContinueOnceItIsOn() {
        // The same id goes to AnyconsSettings and to the button the content adds.
        int resetId = View.generateViewId();
        FeatureStore feature = new FeatureStore(context.getSharedPreferences("anycons", Context.MODE_PRIVATE), "anycons_on");
        AnyconsSettings settings = new AnyconsSettings(new IconPreview(), feature, resetId);
        List<Integer> actions = new ArrayList<>();
        DatabaseMigration content = dialog -> {
            Button reset = new Button(context);
            reset.setId(resetId);
            ((CustomizeDialog) dialog).target.rows.add(reset);
            return Unit.INSTANCE;
        };
        RefreshTarget off = new RefreshTarget(context);
        // Feature off: two rows, the one at index 1 hidden, and the sheet cannot be cancelled.
        new SettingsRowsBuilder(settings, CompletableDeferredKt.CompletableDeferred(null), content, Collections.emptyList(), (CustomizeHost) actions::add, 1).invoke(off);

        assertEquals("Customize anycons", off.title);
        assertFalse(off.cancelable);
        assertEquals(2, off.rows.size());
        assertEquals(View.GONE, off.rows.get(1).getVisibility());

        // commit writes at once, so the next sheet reads the feature as on.
        feature.preferences.edit().putBoolean("anycons_on", true).commit();
        RefreshTarget on = new RefreshTarget(context);
        new SettingsRowsBuilder(settings, CompletableDeferredKt.CompletableDeferred(null), content, Collections.emptyList(), (CustomizeHost) actions::add, 1).invoke(on);
        Button proceed = (Button) on.rows.get(2);
        assertEquals(View.VISIBLE, on.rows.get(1).getVisibility());
        assertEquals("Continue", proceed.getText().toString());
        // Continue reports action 3 to the host.
        proceed.performClick();
        assertEquals(Collections.singletonList(3), actions);
    }

    @Test
    public void emailDialogAsksForANewEmailAndSubmitsItWithTheOldOne() {
        List<String> submitted = new ArrayList<>();
        // Records the existing email, then the new one.
        EmailScreen screen = (client, existing, email, handler) -> { submitted.add(existing); submitted.add(email); };
        AccountClient client = new AccountClient(context, context.getSharedPreferences("settings", Context.MODE_PRIVATE));
        EmailDialog dialog = new EmailDialog(context);
        new SettingsRowsBuilder("Change email", "old@example.com", client, screen, (email, error) -> { }).invoke(dialog);

        TextInputContent input = (TextInputContent) dialog.content;
        assertEquals("Change email", dialog.title);
        assertEquals("Your new email", input.hint);
        assertEquals("old@example.com", input.prefill);
        assertEquals(33, input.inputType);
        assertEquals("Submit", dialog.buttonText.toString());
        // Surrounding spaces are trimmed before submitting.
        dialog.buttonCallback.invoke(dialog, " new@example.com ");
        assertEquals(Arrays.asList("old@example.com", "new@example.com"), submitted);
    }

    @Test
    public void membershipSheetNumbersItsRowsAndEndsWithHelp() {
        MembershipHost host = (action, controller, account) -> { };
        MembershipController controller = new MembershipController(context, host, new FlagStore(Collections.emptyMap()));
        RefreshTarget play = new RefreshTarget(context);
        // Play monthly subscription: six rows, each tagged with its own index.
        new SettingsRowsBuilder(new AccountRecord("me@example.com", PurchaseSource.PLAY_PURCHASE), PlanType.SUB_MONTHLY,
                Collections.emptyList(), controller, host, 3).invoke(play);

        assertEquals("Membership", play.title.toString());
        assertEquals(Arrays.asList("Manage on Google Play\nCancel or change your plan in the Play Store", "Switch to yearly",
                "Change email\nme@example.com", "Sign out", "Remove email", "Help"), texts(play));
        for (int i = 0; i < 6; i++) assertEquals(i, play.rows.get(i).getTag());

        // Through an organization, with accounts still signed in: the notice, no sign-out, help second.
        RefreshTarget organization = new RefreshTarget(context);
        // Here Help sits at index 2 but carries tag 1, so the tags do not follow the row index.
        new SettingsRowsBuilder(new AccountRecord("me@example.com", PurchaseSource.ORGANIZATION), PlanType.EXTERNAL,
                Collections.singletonList("device"), controller, host, 3).invoke(organization);
        List<String> rows = texts(organization);
        assertTrue(rows.get(0).endsWith("You are a member through your organization."));
        assertEquals(Arrays.asList("Change email\nme@example.com", "Help"), rows.subList(1, 3));
        assertEquals(1, organization.rows.get(2).getTag());
    }
}
