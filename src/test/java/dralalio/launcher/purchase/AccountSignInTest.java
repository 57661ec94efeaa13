package dralalio.launcher.purchase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import app.launcher.PurchaseManager;
import app.launcher.PurchaseManagerImpl;
import app.launcher.UserPropertyTask;
import dralalio.launcher.DeviceApps;
import dralalio.launcher.R;
import dralalio.launcher.niagarald.AccountClient;
import dralalio.launcher.niagarald.AccountServer;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.AccessDeniedActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.SignInActivity;
import java.net.URL;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Account: sign-in by email against the account server (a local stand-in), its verification link, the pro-state user property and the access-denied screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountSignInTest {
    private AccountServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so accounts and their blocked flags never carry over from
        // another test.
        server = new AccountServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The sign-in runs off the main thread: waits until the status line changes from the given text. */
    private static String awaitChange(TextView status, String before) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about 5 s). Idling the main looper runs the result
        // posted by the worker thread, and the sleep gives that thread time to finish. On timeout
        // it returns the unchanged text, so the caller's assertion shows what was still on screen.
        for (int i = 0; i < 500 && status.getText().toString().equals(before); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return status.getText().toString();
    }

    @Test
    public void signInAsksForTheVerificationLinkThenSignsInAndARefusedAccountCanRetryOrOpenSettings() throws Exception {
        Application device = RuntimeEnvironment.getApplication();
        SharedPreferences settings = KoinJavaComponent.get(SharedPreferences.class);
        // commit, not apply, so the URL is written before the sign-in reads it.
        settings.edit().putString(AccountClient.KEY_SERVER_URL, server.url()).commit();
        // The open-email button is labelled after the app registered here for MAIN with
        // CATEGORY_APP_EMAIL, which is why it reads "Open Mail" below.
        ComponentName mail = DeviceApps.install(device, "org.example.mail", "Mail");
        IntentFilter emailApps = new IntentFilter(Intent.ACTION_MAIN);
        emailApps.addCategory(Intent.CATEGORY_APP_EMAIL);
        shadowOf(device.getPackageManager()).addIntentFilterForActivity(mail, emailApps);

        // The settings' membership row opens the purchase screen, their account row the sign-in.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Ctrl+S only records the started Intent. It is replayed into a built SettingsActivity
        // because Robolectric does not launch it.
        home.onKeyDown(KeyEvent.KEYCODE_S, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S, 0, KeyEvent.META_CTRL_ON));
        ActivityController<SettingsActivity> settingsScreen = Robolectric.buildActivity(SettingsActivity.class, shadowOf(device).getNextStartedActivity()).setup();
        ViewGroup rows = settingsScreen.get().findViewById(R.id.settings_list);
        // Children 9 and 10 are the membership and account rows. Reordering the settings list
        // breaks these indices.
        rows.getChildAt(9).performClick();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(device).getNextStartedActivity().getComponent().getClassName());
        View account = rows.getChildAt(10);
        assertEquals("Sign in", ((TextView) account.findViewById(android.R.id.title)).getText().toString());
        account.performClick();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, shadowOf(device).getNextStartedActivity()).setup().get();
        EditText email = signIn.findViewById(R.id.sign_in_email);
        TextView status = signIn.findViewById(R.id.sign_in_status);
        assertArrayEquals(new String[] {"emailAddress"}, email.getAutofillHints());
        email.setText("ada@example.org");

        // A new address: the server keeps it unverified and sends the link; the button opens the email app.
        signIn.findViewById(R.id.sign_in_button).performClick();
        // While the request runs, the progress dialog is shown and the user can't cancel it.
        assertTrue(signIn.loading.isShowing());
        assertFalse(shadowOf(signIn.loading).isCancelable());
        String verify = awaitChange(status, "");
        assertEquals(signIn.getString(R.string.sign_in_verify, "ada@example.org"), verify);
        assertEquals("Open Mail", ((Button) signIn.findViewById(R.id.sign_in_open_email)).getText().toString());
        assertFalse(signIn.loading.isShowing());

        // Fetching the verification URL marks the address verified on the server, as opening the
        // emailed link would.
        new URL(server.url() + "v1/verify?email=ada@example.org").openStream().close();
        signIn.findViewById(R.id.sign_in_button).performClick();
        assertEquals(signIn.getString(R.string.sign_in_done, "ada@example.org"), awaitChange(status, verify));
        // A completed sign-in registers this device's model with the account.
        assertEquals(Collections.singletonList(Build.MODEL), server.accounts.get("ada@example.org").devices);
        // Pausing and resuming makes the settings read the account again, so the row's summary
        // shows the address.
        settingsScreen.pause().resume();
        assertEquals("ada@example.org", ((TextView) account.findViewById(android.R.id.summary)).getText().toString());
        // The sign-in reports the pro state as a user property: unpaid here.
        PurchaseManagerImpl purchases = (PurchaseManagerImpl) KoinJavaComponent.get(PurchaseManager.class);
        // The next line reads the result at once, so the callback must run before execute returns.
        Bundle[] properties = new Bundle[1];
        purchases.getAnalytics().execute(new UserPropertyTask(purchases.getAnalytics(), null, "ProState", false, result -> properties[0] = (Bundle) result));
        assertEquals("free", properties[0].getString("ProState"));

        // A refused account opens the access-denied screen: retry signs in again, settings opens the settings.
        server.accounts.get("ada@example.org").blocked = true;
        signIn.findViewById(R.id.sign_in_button).performClick();
        // The refused sign-in starts the access-denied screen from the worker's result. This polls
        // the started activities the way awaitChange polls the status.
        Intent denied = null;
        for (int i = 0; i < 500 && denied == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            denied = shadowOf(device).getNextStartedActivity();
            Thread.sleep(10);
        }
        AccessDeniedActivity screen = Robolectric.buildActivity(AccessDeniedActivity.class, denied).setup().get();
        TextView message = screen.findViewById(R.id.access_denied_message);
        screen.findViewById(R.id.access_denied_retry).performClick();
        // While the account is still blocked, retry stays on the screen and swaps in the "again"
        // message.
        assertEquals(screen.getString(R.string.access_denied_again, "ada@example.org"), awaitChange(message, message.getText().toString()));
        server.accounts.get("ada@example.org").blocked = false;
        screen.findViewById(R.id.access_denied_retry).performClick();
        // Once the account is unblocked, a successful retry finishes the screen.
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(screen.isFinishing());
        // Clicked after the screen is finishing: the settings button still starts
        // SettingsActivity.
        screen.findViewById(R.id.access_denied_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingsActivity.class.getName(), shadowOf(device).getNextStartedActivity().getComponent().getClassName());
    }
}
