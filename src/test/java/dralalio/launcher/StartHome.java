package dralalio.launcher;


import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import dralalio.launcher.ui.HomeActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host (README): installs a few launcher apps on the device, starts the home
 * screen through create, start and resume, prints the visible text and writes a screenshot. It also
 * starts the local wallpaper store (WallpaperStore) and points the store setting at it, which Ctrl+W's
 * wallpaper collection loads from. Once the home screen shows, it binds the notification listener
 * and two apps post a notification each (DeviceNotifications), which show as cards.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartHome {

    @Test
    public void start() throws Exception {
        Application device = RuntimeEnvironment.getApplication();
        // Four apps are installed here, and awaitAppList below waits for all four.
        DeviceApps.install(device, "org.example.mail", "Mail");
        DeviceApps.install(device, "org.example.camera", "Camera");
        DeviceApps.install(device, "org.example.maps", "Maps");
        DeviceApps.install(device, "org.example.browser", "Browser");
        // The setting is written before the home screen is built, so it is already in place the
        // first time it can be read.
        WallpaperStore store = new WallpaperStore(new File("src/test/resources/wallpaper-store")).pointSettingAt(device);
        System.out.println("Wallpaper store: " + store.url);

        // visible() attaches the window, so its decor view can be walked for text and drawn for
        // the screenshot.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().start().resume().visible().get();
        // The list must hold all four apps before the notifications are posted and the screen is
        // captured.
        DeviceApps.awaitAppList(home, 4);
        // The system binds the notification listener; two apps post a notification each, stamped now
        // (Notification's own stamp reads Robolectric's clock).
        DeviceNotifications notifications = new DeviceNotifications();
        // The channel named by both builders must exist before the notifications are posted.
        device.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        notifications.post("org.example.mail", 1, new Notification.Builder(device, "messages").setSmallIcon(R.drawable.ic_ip_act_bell).setWhen(System.currentTimeMillis())
                .setContentTitle("Invoice").setContentText("Due Friday").build());
        notifications.post("org.example.maps", 2, new Notification.Builder(device, "messages").setSmallIcon(R.drawable.ic_ip_act_location).setWhen(System.currentTimeMillis())
                .setContentTitle("Traffic").setContentText("20 min to home").build());

        View window = home.getWindow().getDecorView();
        printText(window);
        File file = DeviceApps.screenshot(window, "target/home-screen.png");
        System.out.println("Screenshot: " + file.getAbsolutePath());
        store.close();
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE is skipped along with its whole
     * subtree, and empty text views print nothing.
     */
    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printText(group.getChildAt(i));
        }
    }
}
