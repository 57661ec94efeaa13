package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Person;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.launcher.TextCoinDrawable;
import app.launcher.TintedScaledDrawable;
import dralalio.launcher.DeviceNotifications;
import dralalio.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Avatars: a message card shows its sender's icon, else the sender's initials, else the default user icon. */
@RunWith(RobolectricTestRunner.class)
public class AvatarsTest {
    @Test
    public void aMessageCardShowsTheSendersIconOrInitialsOrTheDefaultIcon() {
        Application device = RuntimeEnvironment.getApplication();
        // The channel is created before the posts name it.
        device.getSystemService(NotificationManager.class)
                .createNotificationChannel(new NotificationChannel("chat", "Chats", NotificationManager.IMPORTANCE_HIGH));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DeviceNotifications notifications = new DeviceNotifications();
        Person me = new Person.Builder().setName("Me").build();
        // There are three cases: a sender with an icon, a two-word name that becomes the initials
        // "AL", and a name with no letters that falls back to the default icon.
        Person[] senders = {
            new Person.Builder().setName("Ann").setIcon(Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))).build(),
            new Person.Builder().setName("ada lovelace").build(),
            new Person.Builder().setName("?").build(),
        };
        for (int i = 0; i < senders.length; i++) {
            // Distinct ids keep each post from replacing the previous one, and distinct times give
            // each message its own timestamp.
            notifications.post("org.example.chat", i, new Notification.Builder(device, "chat").setSmallIcon(R.drawable.ic_ip_act_bell)
                    .setStyle(new Notification.MessagingStyle(me).addMessage("Hi", 100 + i, senders[i])).setWhen(100 + i).build());
        }

        ViewGroup cards = home.findViewById(R.id.notification_cards);
        assertEquals(3, cards.getChildCount());
        // Cards are matched by header, not position, so the order of the cards does not matter.
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            String header = ((TextView) card.findViewById(R.id.notification_header)).getText().toString();
            Drawable avatar = ((ImageView) card.findViewById(R.id.notification_icon)).getDrawable();
            if (header.equals("Ann")) assertTrue(avatar instanceof BitmapDrawable);
            else if (header.equals("ada lovelace")) assertEquals("AL", ((TextCoinDrawable) avatar).getText());
            else assertTrue(header, avatar instanceof TintedScaledDrawable);
        }
    }
}
