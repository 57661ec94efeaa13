package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import dralalio.launcher.util.exception.ServerConnectionException;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The search's click actions: start an intent, copy, fill the toolbar's text, retry the suggestions, open a link. */
@RunWith(RobolectricTestRunner.class)
public class ActionClickListenerTest {
    /**
     * One activity serves every click; started intents are read back from its shadow in the order
     * they were started.
     */
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    private void click(Object owner, Object payload, int action) {
        // Actions used here: 0 starts an intent, 1 copies text, 2 fills the toolbar, 3 retries the
        // suggestions, 4 opens a link.
        new ActionClickListener(owner, payload, action).invoke(null, new View(screen), null, null);
    }

    @Test
    public void clicksStartTheirIntentsAndCopyTheText() {
        SearchOwner owner = new SearchOwner(screen);
        click(owner, new Intent(Intent.ACTION_SEND).setType("text/plain"), 0);
        assertEquals(Intent.ACTION_SEND, shadowOf(screen).getNextStartedActivity().getAction());

        click(new SuggestionsState(owner), "https://example.org/a", 4);
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/a", link.getDataString());

        click(owner, "2 + 2 = 4", 1);
        ClipboardManager clipboard = screen.getSystemService(ClipboardManager.class);
        assertEquals("2 + 2 = 4", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aResultsLabelFillsTheToolbarOnlyWhenItDiffers() {
        ScrollController host = new ScrollController();
        ToolbarEditState state = new ToolbarEditState(host, "Maps ");
        // The toolbar already holds the label followed by a space, so nothing is edited and no
        // keyboard request goes out.
        click(new LauncherItem("Maps", null), new EditTextHolder(state), 2);
        assertFalse(state.edited);
        assertNull(host.scroller.targets.getValue());

        // A different label is written with the same trailing space, and the keyboard is requested
        // for the toolbar.
        click(new LauncherItem("Mail", null), new EditTextHolder(state), 2);
        assertTrue(state.edited);
        assertEquals("Mail ", state.changes.getValue());
        assertEquals(ScrollTarget.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT, host.scroller.targets.getValue());
    }

    @Test
    public void retryShowsTheErrorThenFetchesTheSuggestionsAgain() {
        // With Data Saver on, the refetched suggestions carry the Data Saver card checked below.
        shadowOf(screen.getSystemService(ConnectivityManager.class)).setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);
        SuggestionsState suggestions = new SuggestionsState(new SearchOwner(screen));
        ServerConnectionException offline = new ServerConnectionException("offline", null);
        click(suggestions, offline, 3);
        // The error shows at once; the new suggestions arrive only after the main looper runs.
        assertSame(offline, suggestions.status.getValue());

        shadowOf(Looper.getMainLooper()).idle();
        List<?> items = (List<?>) suggestions.status.getValue();
        assertEquals("Web suggestions", ((SectionHeader) items.get(0)).getLabel());
        assertEquals("Data Saver is on: fewer web suggestions\nData Saver settings", ((PermissionCards) items.get(1)).getLabel());
    }
}
