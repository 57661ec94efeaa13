package dralalio.launcher.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.launcher.ScopeHolder;
import dralalio.launcher.DeviceApps;
import dralalio.launcher.ui.HomeActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Search: a query typed into the search bar keeps the installed apps whose label matches it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSearchTest {

    @Test
    public void typedQueryFiltersTheInstalledApps() throws Exception {
        Application device = RuntimeEnvironment.getApplication();
        DeviceApps.install(device, "org.example.calculator", "Calculator");
        DeviceApps.install(device, "org.example.calendar", "Calendar");
        DeviceApps.install(device, "org.example.camera", "Camera");
        DeviceApps.install(device, "org.example.mail", "Mail");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DeviceApps.awaitAppList(home, 4);

        home.startSearch("cal", false, null, false);
        assertEquals(Arrays.asList("Calculator", "Calendar"), labels(home));
        home.searchBarController.getSearchField().setText("mail");
        assertEquals(Arrays.asList("Mail"), labels(home));
    }

    private static List<String> labels(HomeActivity home) {
        List<String> labels = new ArrayList<>();
        for (ScopeHolder app : home.searchBarController.getResults()) labels.add(app.getLabel());
        return labels;
    }
}
