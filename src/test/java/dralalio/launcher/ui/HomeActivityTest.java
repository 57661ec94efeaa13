package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import dralalio.launcher.DeviceApps;
import dralalio.launcher.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The start: the home screen lists the installed launcher apps and a tap starts one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    private Application device;
    private ComponentName camera;

    @Before
    public void installApps() {
        device = RuntimeEnvironment.getApplication();
        DeviceApps.install(device, "org.example.mail", "Mail");
        camera = DeviceApps.install(device, "org.example.camera", "Camera");
        DeviceApps.install(device, "org.example.browser", "browser");
    }

    private static ActivityController<HomeActivity> startHome() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static List<TextView> rows(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add((TextView) list.getChildAt(i));
        return rows;
    }

    private static List<String> labels(HomeActivity home) {
        List<String> labels = new ArrayList<>();
        for (TextView row : rows(home)) labels.add(row.getText().toString());
        return labels;
    }

    @Test
    public void homeScreenListsTheInstalledAppsByLabel() {
        assertEquals(Arrays.asList("browser", "Camera", "Mail"), labels(startHome().get()));
    }

    @Test
    public void tappingAnAppStartsItsLauncherActivity() {
        HomeActivity home = startHome().get();
        rows(home).get(1).performClick();
        Intent started = shadowOf(device).getNextStartedActivity();
        assertEquals(camera, started.getComponent());
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void recreatingAndRotatingKeepTheList() {
        ActivityController<HomeActivity> controller = startHome();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("browser", "Camera", "Mail"), labels(controller.get()));
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("browser", "Camera", "Mail"), labels(controller.get()));
    }
}
