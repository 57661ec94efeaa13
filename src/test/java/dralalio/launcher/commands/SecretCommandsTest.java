package dralalio.launcher.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.launcher.PurchaseManager;
import app.launcher.PurchaseManagerImpl;
import dralalio.launcher.DeviceApps;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Secret commands typed in the search field: checked, confirmed and run. */
@RunWith(RobolectricTestRunner.class)
public class SecretCommandsTest {
    private Application device;
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private SharedPreferences preferences;

    @Before
    public void startHome() throws Exception {
        device = RuntimeEnvironment.getApplication();
        DeviceApps.install(device, "org.example.mail", "Mail");
        DeviceApps.install(device, "org.example.camera", "Camera");
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // Waits until both installed apps are listed.
        DeviceApps.awaitAppList(home, 2);
        // Takes the instance from the app's Koin graph, so the asserts read what the commands
        // wrote.
        preferences = KoinJavaComponent.get(SharedPreferences.class);
    }

    /** Types the command, presses enter and gives the dialog that shows. */
    private AlertDialog type(String command) {
        home.getSearchBarController().getSearchField().setText(command);
        home.getSearchBarController().getSearchField().onEditorAction(EditorInfo.IME_ACTION_GO);
        shadowOf(Looper.getMainLooper()).idle();
        // This is the last dialog shown. If the command shows none, it is an earlier dialog from
        // the same test.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private AlertDialog press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog latest = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Null when the click opened no new dialog. Otherwise the dialog that followed.
        return latest == dialog ? null : latest;
    }

    private AlertDialog run(String command) {
        // Types the command and confirms it, giving the dialog the command shows next, or null.
        return press(type(command), AlertDialog.BUTTON_POSITIVE);
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void typedCommandsAreConfirmedThenRun() throws Exception {
        AlertDialog confirm = type("/toolbar");
        assertEquals("/toolbar", message(confirm));
        // Cancelling at the confirmation step leaves the preference unset.
        press(confirm, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(preferences.contains("KEY_TOOLBAR"));
        run("/toolbar");
        assertTrue(preferences.getBoolean("KEY_TOOLBAR", false));

        // An unknown command is reported as soon as it is typed, with no confirmation step.
        assertEquals("There is no command \"nosuch\"", message(type("/nosuch")));
        // Only one parameter is given here, and the count is checked after confirmation.
        assertEquals("Command requires exactly 2 parameters", message(run("/widgetsize.10")));

        // The neutral button opens the help article instead of running the command.
        press(type("/toolbar"), AlertDialog.BUTTON_NEUTRAL);
        Intent help = shadowOf(device).getNextStartedActivity();
        assertEquals("https://help.app.example/article/74-secret-commands", help.getDataString());
        assertTrue(preferences.getBoolean("KEY_TOOLBAR", false));

        run("/sharecommand.toolbar");
        // The started activity is a chooser. The share intent travels in its EXTRA_INTENT.
        Intent share = shadowOf(device).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://app.example/app-link/secret-command?cmd=toolbar", share.getStringExtra(Intent.EXTRA_TEXT));

        run("/togglepurchases");
        assertFalse(((PurchaseManagerImpl) KoinJavaComponent.get(PurchaseManager.class)).isPaid());

        run("/reloadhome");
        // Reloading either destroys this activity or leaves the controller holding a different
        // one.
        assertTrue(home.isDestroyed() || controller.get() != home);
    }

    /** Opens the link on the device: the launcher takes it as a new intent. */
    private AlertDialog open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The manifest must route the link to HomeActivity. newIntent then delivers it to the
        // running instance.
        assertEquals(HomeActivity.class.getName(), device.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        controller.newIntent(view);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void sharedCommandLinksAreConfirmedThenRun() {
        AlertDialog confirm = open("https://app.example/app-link/secret-command?cmd=toolbar");
        assertEquals("/toolbar", message(confirm));
        press(confirm, AlertDialog.BUTTON_POSITIVE);
        assertTrue(preferences.getBoolean("KEY_TOOLBAR", false));
        // An unknown command arriving by link gets the same error as one that is typed.
        assertEquals("There is no command \"nosuch\"", message(open("https://app.example/app-link/secret-command?cmd=nosuch")));
    }

    @Test
    public void uploadCommandEnqueuesTheCustomIconUpload() throws Exception {
        run("/uploadcustomicons");
        WorkManager workManager = WorkManager.getInstance(device);
        List<WorkInfo> work = null;
        // Polls up to 500 times, 10 ms apart (about 5 s). It idles the main looper between polls
        // and stops once the unique work has finished.
        for (int i = 0; i < 500; i++) {
            work = workManager.getWorkInfosForUniqueWork("CustomIconUploadWork.OneTime").get();
            if (!work.isEmpty() && work.get(0).getState().isFinished()) break;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
        // The -1 default tells a missing key apart from zero uploaded icons.
        assertEquals(0, work.get(0).getOutputData().getInt("icons", -1));
    }

    @Test
    public void diagnosticsListEachInstalledAppAsTheReportFormatsIt() {
        String report = message(run("/showdiagnostics"));
        // Each app is expected as "(<package>): <package>" followed by a blank line.
        assertTrue(report, report.contains(" (org.example.camera): org.example.camera\n\n"));
        assertTrue(report, report.contains(" (org.example.mail): org.example.mail\n\n"));
    }

    @Test
    public void arcadeShowsANewHighScoreThenNoNewHighScore() {
        AlertDialog game = run("/arcade");
        // Picks the first two items. The score of 2 asserted below follows from these picks.
        game.getListView().performItemClick(null, 0, 0);
        game.getListView().performItemClick(null, 1, 1);
        AlertDialog score = press(game, AlertDialog.BUTTON_POSITIVE);
        assertEquals("New high score! 2", shadowOf(score).getTitle().toString());
        assertEquals("High score: 2", message(score));
        // A game with no picks scores 0, below the stored 2, so there is no new high score.
        AlertDialog second = press(run("/arcade"), AlertDialog.BUTTON_POSITIVE);
        assertEquals("No new high score with 0 points: 0", shadowOf(second).getTitle().toString());
    }

    @Test
    public void logoSpinnerShowsTheCoinAndCountsItsFlips() {
        for (int flip = 1; flip <= 2; flip++) {
            // The coin turns until its dialog closes: run a bounded number of main-thread tasks.
            type("/logospinner").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            for (int task = 0; task < 100; task++) shadowOf(Looper.getMainLooper()).runOneTask();
            AlertDialog coin = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(((ImageView) shadowOf(coin).getView()).getDrawable());
            // The count persists between runs: 1 after the first flip, 2 after the second.
            assertEquals(flip, preferences.getInt("dralalio.launcher.key.COIN_FLIP_COUNT", 0));
            coin.dismiss();
            // Once the dialog is closed the coin stops turning, so idle drains the queue before
            // the next round.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void widgetSizeAndWorkSectionChangeWhatTheHomeScreenShows() throws Exception {
        View widget = home.findViewById(R.id.calendar_widget);
        // Baseline padding. "/widgetsize.40.3" is expected to add 40 to the top padding.
        int top = widget.getPaddingTop();
        run("/widgetsize.40.3");
        assertEquals(top + 40, widget.getPaddingTop());

        // Adds a second profile with user id 10, holding one app.
        UserHandle work = UserHandle.of(10);
        shadowOf(device.getSystemService(UserManager.class)).addUserProfile(work);
        DeviceApps.install(device, "org.example.work", "Work mail", work);
        // After refreshing, the list holds two personal apps plus the work app, 3 in all.
        run("/refreshhome");
        DeviceApps.awaitAppList(home, 3);
        assertEquals(3, home.getAppListController().getRecyclerView().getAdapter().getItemCount());
        // This command leaves only the two personal apps in the list.
        run("/showworkprofile");
        DeviceApps.awaitAppList(home, 2);
        assertEquals(2, home.getAppListController().getRecyclerView().getAdapter().getItemCount());
    }
}
