package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.UserInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.TypedValue;
import app.launcher.WidgetEntry;
import app.launcher.WidgetManager;
import app.launcher.WidgetManagerImpl;
import dralalio.launcher.R;
import dralalio.launcher.shortcut.AddItemActivity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Widgets: a pinned widget's provider info becomes a stored widget entry, its label badged for its profile. */
@RunWith(RobolectricTestRunner.class)
public class WidgetEntriesTest {
    @Test
    public void aPinnedWidgetBecomesAStoredEntryBadgedForItsProfileWithCellsFromItsMinimumHeight() throws Exception {
        UserHandle work = UserHandle.of(10);
        UserManager users = RuntimeEnvironment.getApplication().getSystemService(UserManager.class);
        // User 10 becomes a managed profile of user 0, so labels from it get the work badge.
        shadowOf(users).addProfile(0, 10, "Work", UserInfo.FLAG_MANAGED_PROFILE);
        // The entry must store this serial, not the user id 10.
        shadowOf(users).setSerialNumberForUser(work, 42);

        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.example.clock", "com.example.clock.ClockWidget");
        info.providerInfo = new ActivityInfo();
        info.providerInfo.nonLocalizedLabel = "Clock";
        info.providerInfo.applicationInfo = new ApplicationInfo();
        // An app uid inside user 10: 10 × 100000 + 10050 = 1010050, so the provider belongs to the
        // work profile.
        info.providerInfo.applicationInfo.uid = work.getUid(10050);
        // Two and three quarter cells of 72dp: three cells.
        info.minHeight = TypedValue.createComplexDimension(198, TypedValue.COMPLEX_UNIT_DIP);

        List<Bundle> accepted = new ArrayList<>();
        // Stands in for the system's pin request binder. Any other method gets null, which would
        // throw if its return type were primitive.
        IPinItemRequest inner = (IPinItemRequest) Proxy.newProxyInstance(IPinItemRequest.class.getClassLoader(), new Class<?>[] {IPinItemRequest.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "isValid" -> Boolean.TRUE;
                    case "getAppWidgetProviderInfo" -> info;
                    // accept reports true, since add on an ArrayList always returns true; the
                    // options are kept for the check below.
                    case "accept" -> accepted.add((Bundle) args[0]);
                    default -> null;
                });
        // The PinItemRequest constructor is hidden, so it is called by reflection.
        LauncherApps.PinItemRequest request = ReflectionHelpers.callConstructor(LauncherApps.PinItemRequest.class,
                ClassParameter.from(IPinItemRequest.class, inner), ClassParameter.from(int.class, LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET));
        Intent confirm = new Intent(LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET).setPackage("dralalio.launcher")
                .putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, request);
        // The manifest must route the confirm action to AddItemActivity, or the system would never
        // open it.
        assertEquals(AddItemActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(confirm, 0).activityInfo.name);

        AddItemActivity addItem = Robolectric.buildActivity(AddItemActivity.class, confirm).setup().get();
        // Waits at most 200 × 10 ms = 2 s for the activity to finish, idling the main looper so
        // posted steps run.
        for (int i = 0; i < 200 && !addItem.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Accepting hands the widget's id back in the options.
        assertTrue(accepted.get(0).containsKey(AppWidgetManager.EXTRA_APPWIDGET_ID));

        List<WidgetEntry> widgets = ((WidgetManagerImpl) KoinJavaComponent.get(WidgetManager.class)).getState().getWidgets();
        WidgetEntry entry = widgets.get(0);
        assertEquals("com.example.clock", entry.packageName);
        assertEquals("com.example.clock.ClockWidget", entry.className);
        assertEquals(42, entry.serial);
        // The label as the package manager badges it for the work profile.
        assertEquals(addItem.getPackageManager().getUserBadgedLabel("Clock", work).toString(), entry.label);
        assertEquals(3, entry.height);
    }
}
