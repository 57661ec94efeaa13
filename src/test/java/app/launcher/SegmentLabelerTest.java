package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import dralalio.launcher.DeviceApps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search's labelers: the debug labels of a query, and Sesame's answer to an empty query. */
@RunWith(RobolectricTestRunner.class)
public class SegmentLabelerTest {

    @Test
    public void debugLabelsShowTheSectionTheNormalizedTextAndTheWordBreaks() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // KoinJavaComponent.get needs a started Koin context to resolve the formatter.
        SegmentLabeler labeler = new SegmentLabeler(KoinJavaComponent.get(LabelFormatter.class), new SearchOwner(screen));

        // The section comes from the first letter. The normalized label drops the accent,
        // collapses the double space, turns the hyphen into a space and lowercases. Word breaks
        // also split "WhatsApp" into "whats|app".
        LabelResult result = labeler.segmentLabels("Café  WhatsApp-2", null);
        assertEquals(3, result.count);
        assertEquals("C\nsection label", label(result.entries, 0));
        assertEquals("cafe whatsapp 2\nnormalized label", label(result.entries, 1));
        assertEquals("cafe|whats|app|2\nnormalized; word breaks (\"|\")", label(result.entries, 2));
        // Without Sesame set up, the empty word is not answered.
        assertFalse(labeler.isEmptyWord(""));

        // Nothing to normalize: the section is "#" and the normalized label stays, empty.
        LabelResult symbols = labeler.segmentLabels("#!", null);
        assertEquals("#\nsection label", label(symbols.entries, 0));
        assertEquals("\nnormalized label", label(symbols.entries, 1));
    }

    @Test
    public void sesameAnswersTheEmptyWordOnlyWhileItsIntegrationIsReady() {
        Application device = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = device.getSharedPreferences("sesame", 0);
        SesameIntegrationManager sesame = new SesameIntegrationManager(observer -> { }, null, null, null, null, null,
                device, new FeatureGate(), null, prefs, null);
        SegmentLabeler labeler = new SegmentLabeler(device, sesame);
        // Readiness takes the installed package, the enabled connection and the seen permission;
        // updateIntegrationState applies them.
        DeviceApps.install(device, "ninja.sesame.app.edge", "Sesame");
        sesame.connectionState.enabled = true;
        sesame.setPermissionSeen(true);
        sesame.updateIntegrationState();
        assertTrue(labeler.isEmptyWord(""));
        assertFalse(labeler.isEmptyWord("mail"));

        // Clearing the permission makes the integration not ready again.
        sesame.setPermissionSeen(false);
        sesame.updateIntegrationState();
        assertFalse(labeler.isEmptyWord(""));
    }

    private static String label(List<?> entries, int index) {
        return ((PermissionCards) entries.get(index)).getLabel().toString();
    }
}
