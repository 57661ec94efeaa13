package dralalio.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;
import dralalio.launcher.ui.HomeActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The device's side: installs launcher activities that the package manager and LauncherApps report. */
public final class DeviceApps {
    private DeviceApps() {
    }

    public static ComponentName install(Context context, String packageName, String label) {
        return install(context, packageName, label, Process.myUserHandle());
    }

    public static ComponentName install(Context context, String packageName, String label, UserHandle user) {
        // The activity name comes from the package: pkg gives pkg.MainActivity.
        ComponentName component = new ComponentName(packageName, packageName + ".MainActivity");
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        // An existing activity is reused, so a second install sets the labels on the same
        // ActivityInfo.
        ActivityInfo info = packageManager.addActivityIfNotPresent(component);
        // Both labels are set, so the name reads the same whether taken from the activity or its
        // application.
        info.nonLocalizedLabel = label;
        info.applicationInfo.nonLocalizedLabel = label;
        // Exported, so another app's intent can start the activity.
        info.exported = true;
        // The MAIN and LAUNCHER filter is what makes the package manager report the activity as
        // launchable.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(component, filter);

        // LauncherActivityInfo has no public constructor. It is built from hidden platform classes
        // by reflection, and these exist only on some platform levels.
        try {
            Class<?> internalClass = Class.forName("android.content.pm.LauncherActivityInfoInternal");
            Class<?> statesClass = Class.forName("android.content.pm.IncrementalStatesInfo");
            // The state is not loading, with progress 1, so the app counts as fully installed.
            Object states = ReflectionHelpers.callConstructor(statesClass,
                    ClassParameter.from(boolean.class, false), ClassParameter.from(float.class, 1f), ClassParameter.from(long.class, 0L));
            Object internal = ReflectionHelpers.callConstructor(internalClass,
                    ClassParameter.from(ActivityInfo.class, info), ClassParameter.from(statesClass, states), ClassParameter.from(UserHandle.class, user));
            LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                    ClassParameter.from(Context.class, context), ClassParameter.from(internalClass, internal));
            // Registered under the given user, so apps can be installed for another profile.
            shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, launcherInfo);
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked, so callers need not declare it, and the test fails where these
            // classes are absent.
            throw new IllegalStateException(e);
        }
        return component;
    }

    /** The home list loads off the main thread: waits until it holds the given number of apps. */
    public static void awaitAppList(HomeActivity home, int count) throws InterruptedException {
        // Tries up to 500 rounds of 10 ms, about 5 s. It returns even if the count never matches,
        // leaving the caller's assertion to fail.
        for (int i = 0; i < 500 && home.getAppListController().getRecyclerView().getAdapter().getItemCount() != count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives the background load time to post its result before the next idle.
            Thread.sleep(10);
        }
        // One last idle runs whatever the final load posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the laid-out view into a PNG file, so that a person can look at the screen. */
    public static File screenshot(View view, String path) throws IOException {
        // The view must be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
