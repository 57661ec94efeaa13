package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import dralalio.launcher.backend.account.model.AuthenticationResponse;
import dralalio.launcher.niagarald.AccountClient;
import dralalio.launcher.ui.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** StatusUpdateAction: the gesture-navigation dialog and the state flag rules of its kinds. */
@RunWith(RobolectricTestRunner.class)
public class StatusUpdateActionTest {
    private static StateHost owner() {
        return new StateHost(KoinJavaComponent.get(SharedPreferences.class), KoinJavaComponent.get(AccountClient.class));
    }

    /**
     * Runs one action of the given kind on the flag and returns the owner's whole flag set, so
     * each call sees the earlier results.
     */
    private static long run(StateHost owner, int kind, long flag) {
        new StatusUpdateAction(owner, kind).invoke(flag);
        return owner.stateFlags.flags;
    }

    @Test
    public void gestureNavigationDialogOpensHelpAndDismissRunsOwnerCallback() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StateHost owner = owner();
        owner.stateFlags.visible = true;
        AlertDialog dialog = DialogsKt.showDialog(home, new StatusUpdateAction(owner, 0));
        assertEquals("Dismiss", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Drains the activities started while home set up, so the next one read is the help page.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's work is posted to the main looper and must be idled before the started
        // activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(LearnMoreAction.NAVIGATION_ISSUES, page.getDataString());

        dialog = DialogsKt.showDialog(home, new StatusUpdateAction(owner, 0));
        // Set after the dialog shows, so the false below can only come from the dismiss callback.
        owner.stateFlags.visible = true;
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(owner.stateFlags.visible);
    }

    @Test
    public void kindsSetClearAndToggleFlags() {
        StateHost owner = owner();
        // Kind 1 sets the flag, 3 clears it, and 2 toggles it: 16 on, then off.
        assertEquals(8L, run(owner, 1, 8L));
        assertEquals(0L, run(owner, 3, 8L));
        assertEquals(16L, run(owner, 2, 16L));
        assertEquals(0L, run(owner, 2, 16L));
    }

    @Test
    public void kind4ClearsAccountAndEmailTipFlagsOnlyWhenTheirRulesHold() {
        StateHost owner = owner();
        // Kind 4 clears 4 at once but keeps 32768 and 65536 until their own rules hold.
        owner.stateFlags.flags = 32768L | 65536L | 4L;
        assertEquals(32768L | 65536L, run(owner, 4, 4L));
        assertEquals(32768L | 65536L, run(owner, 4, 32768L));
        assertEquals(32768L | 65536L, run(owner, 4, 65536L));

        // With the email tip preference on and no one signed in, kind 4 clears 65536.
        owner.preferences.edit().putBoolean("show_link_email_tip", true).commit();
        assertEquals(32768L, run(owner, 4, 65536L));

        // Once signed in, 65536 stays even with the preference on, and 32768 can now be cleared.
        owner.account.signIn(new AuthenticationResponse("token", "user@example.org"));
        owner.stateFlags.setFlag(true, 65536L);
        assertEquals(32768L | 65536L, run(owner, 4, 65536L));
        assertEquals(65536L, run(owner, 4, 32768L));
    }
}
