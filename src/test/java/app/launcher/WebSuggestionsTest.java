package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web suggestions' items: the Data Saver card and the section header. */
@RunWith(RobolectricTestRunner.class)
public class WebSuggestionsTest {

    @Test
    public void dataSaverCardOpensTheDataSaverSettingsAndTheHeaderNamesTheSection() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        SuggestionsState state = new SuggestionsState(new SearchOwner(screen));

        // Index 0 of the supplier gives the Data Saver card, and index 1 gives the section header.
        PermissionCards card = (PermissionCards) new SuggestionItemSupplier(state, 0).invoke();
        // The label is two lines: the notice, then the settings link text.
        assertEquals("Data Saver is on: fewer web suggestions\nData Saver settings", card.getLabel());
        card.action.invoke();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS, started.getAction());
        // The settings page opens for this app, since its data is package: followed by the package
        // name.
        assertEquals("package:" + screen.getPackageName(), started.getDataString());

        assertEquals("Web suggestions", ((SectionHeader) new SuggestionItemSupplier(state, 1).invoke()).getLabel());
    }
}
