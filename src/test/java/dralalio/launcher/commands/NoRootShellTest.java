package dralalio.launcher.commands;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import dralalio.launcher.ui.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The root shell on a machine with no su. The shell builder finds su by name on the PATH, so
 * surefire runs this class alone in the execution "no-shell", whose PATH holds no programs.
 */
@RunWith(RobolectricTestRunner.class)
public class NoRootShellTest {
    @Test
    public void trimMemoryWithNoSuShowsTheNoShellError() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSearchBarController().getSearchField().setText("/trimmemory");
        // GO submits the typed command, which first asks for confirmation.
        home.getSearchBarController().getSearchField().onEditorAction(EditorInfo.IME_ACTION_GO);
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming runs the command. The error dialog then becomes the latest dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the dialog shown after confirmation, not the confirmation dialog itself.
        assertEquals("Unable to create a shell!", shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
