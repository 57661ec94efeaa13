package dralalio.launcher.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.app.RemoteAction;
import android.app.RemoteInput;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import dralalio.launcher.DeviceApps;
import dralalio.launcher.DeviceNotifications;
import dralalio.launcher.R;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Notifications: the listener feeds the home screen's cards, with their actions and inline reply. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCardsTest {
    private Application device;
    private HomeActivity home;
    private DeviceNotifications notifications;

    @Before
    public void start() {
        device = RuntimeEnvironment.getApplication();
        NotificationManager manager = device.getSystemService(NotificationManager.class);
        // Channels must exist before posts name them. The long press later reports the channel id
        // "mail".
        manager.createNotificationChannel(new NotificationChannel("mail", "Mail", NotificationManager.IMPORTANCE_DEFAULT));
        manager.createNotificationChannel(new NotificationChannel("chat", "Chats", NotificationManager.IMPORTANCE_HIGH));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The listener is bound only after the home screen exists, as on a device where access is
        // granted later.
        notifications = new DeviceNotifications();
    }

    private Notification.Builder builder(String channel, String title, String text, long when) {
        return new Notification.Builder(device, channel).setSmallIcon(R.drawable.ic_ip_act_bell)
                .setContentTitle(title).setContentText(text).setWhen(when);
    }

    private PendingIntent opens(Intent intent) {
        // The request code comes from the intent's hash, so different intents give separate
        // PendingIntents rather than replacing one another.
        return PendingIntent.getActivity(device, intent.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> headers(ViewGroup cards) {
        List<String> headers = new ArrayList<>();
        // Every card must hold a notification_header TextView.
        for (int i = 0; i < cards.getChildCount(); i++) headers.add(text(cards.getChildAt(i), R.id.notification_header));
        return headers;
    }

    private ViewGroup cards() {
        return home.findViewById(R.id.notification_cards);
    }

    private View card(String header) {
        // An unknown header gives index -1, and getChildAt then returns null.
        return cards().getChildAt(headers(cards()).indexOf(header));
    }

    @Test
    public void postedNotificationsShowAsCardsByRankWithSendersAndLeaveWhenRemoved() {
        StatusBarNotification invoice = notifications.post("org.example.mail", 1, builder("mail", "Invoice", "Due Friday", 1000).build());
        Person me = new Person.Builder().setName("Me").build();
        // The title and text are null, so the card's header comes from the conversation title
        // "Trip".
        notifications.post("org.example.chat", 2, builder("chat", null, null, 500).setStyle(new Notification.MessagingStyle(me)
                .setConversationTitle("Trip").setGroupConversation(true)
                .addMessage("Tickets booked", 400, new Person.Builder().setName("Ann").build())
                .addMessage("Great", 500, new Person.Builder().setName("Bob").build())).build());
        // The summary and hello share when 2000 and the group "inbox". The summary stays hidden
        // while hello shows.
        StatusBarNotification summary = notifications.post("org.example.mail", 3,
                builder("mail", "2 new", "Inbox", 2000).setGroup("inbox").setGroupSummary(true).build());
        StatusBarNotification hello = notifications.post("org.example.mail", 4,
                builder("mail", "Hello", "From Cy", 2000).setGroup("inbox").build());

        // Messages rank first, then newer first; a group's summary stays out while a notification of the group shows.
        assertEquals(List.of("Trip", "Hello", "Invoice"), headers(cards()));
        View chat = card("Trip");
        ViewGroup rows = chat.findViewById(R.id.notification_messages);
        assertEquals(2, rows.getChildCount());
        assertEquals("Ann", text(rows.getChildAt(0), R.id.conversation_title));
        assertEquals("Tickets booked", text(rows.getChildAt(0), R.id.conversation_text));
        assertEquals("Bob", text(rows.getChildAt(1), R.id.conversation_title));
        assertNotNull(((ImageView) chat.findViewById(R.id.notification_icon)).getDrawable());
        assertEquals("Due Friday", text(card("Invoice"), R.id.notification_text));

        notifications.remove(invoice);
        notifications.remove(hello);
        // With hello gone the group has no shown child, so its summary appears after the message
        // card.
        assertEquals(List.of("Trip", "2 new"), headers(cards()));
    }

    @Test
    public void aTapSendsTheContentIntentDismissCancelsWithTheSummaryAndALongPressOpensTheChannelSettings() {
        Intent mail = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mail.example.org/1"));
        StatusBarNotification invoice = notifications.post("org.example.mail", 1,
                builder("mail", "Invoice", "Due Friday", 1000).setContentIntent(opens(mail)).setAutoCancel(true).build());
        StatusBarNotification summary = notifications.post("org.example.mail", 2,
                builder("mail", "2 new", "Inbox", 2000).setGroup("inbox").setGroupSummary(true).build());
        StatusBarNotification hello = notifications.post("org.example.mail", 3,
                builder("mail", "Hello", "From Cy", 2000).setGroup("inbox").build());

        card("Invoice").performClick();
        assertEquals(mail.getData(), shadowOf(device).getNextStartedActivity().getData());
        // Opened, an auto-cancelling notification is cancelled.
        assertNull(notifications.active(invoice.getKey()));

        // Dismissing the group's only shown child also cancels the summary.
        card("Hello").findViewById(R.id.notification_dismiss).performClick();
        assertNull(notifications.active(hello.getKey()));
        assertNull(notifications.active(summary.getKey()));

        // performLongClick returns true only if the long press was handled.
        assertTrue(card("Invoice").performLongClick());
        Intent settings = shadowOf(device).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        // The fragment argument carries the channel id that the settings screen highlights.
        assertEquals("mail", settings.getStringExtra(":settings:fragment_args_key"));
        assertEquals("org.example.mail", settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    /** The device's text classifier: links the addresses in a text, and offers to open one. */
    private class LinkClassifier implements TextClassifier {
        @Override
        public TextLinks generateLinks(TextLinks.Request request) {
            String text = request.getText().toString();
            TextLinks.Builder links = new TextLinks.Builder(text);
            int start = text.indexOf("https://");
            if (start >= 0) links.addLink(start, text.length(), Map.of(TextClassifier.TYPE_URL, 1.0f));
            return links.build();
        }

        @Override
        public TextClassification classifyText(TextClassification.Request request) {
            // The classified span becomes the address that the smart action opens.
            Uri address = Uri.parse(request.getText().subSequence(request.getStartIndex(), request.getEndIndex()).toString());
            return new TextClassification.Builder().setText(address.toString()).addAction(new RemoteAction(
                    Icon.createWithResource(device, R.drawable.ic_ip_act_link_diagonal), "Open link", "Open link",
                    opens(new Intent(Intent.ACTION_VIEW, address)))).build();
        }
    }

    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(device).getBroadcastIntents();
        // Throws if no broadcast has been sent.
        return sent.get(sent.size() - 1);
    }

    @Test
    public void cardsShowUpToThreeActionsSmartActionsAndReplyChipsAndSendRepliesThroughTheRemoteInput() {
        // The classifier is installed before posting, so the card is built with it.
        device.getSystemService(TextClassificationManager.class).setTextClassifier(new LinkClassifier());
        RemoteInput input = new RemoteInput.Builder("reply").setLabel("Reply").setChoices(new CharSequence[] {"Yes", "No"}).build();
        // The reply intent must be mutable so RemoteInput results can be filled in. The other
        // actions are immutable.
        PendingIntent replies = PendingIntent.getBroadcast(device, 1, new Intent("org.example.chat.REPLY"), PendingIntent.FLAG_MUTABLE);
        Notification.Builder chat = builder("chat", "Ann", "Tickets at https://example.org/t", 1000)
                .addAction(new Notification.Action.Builder(null, "Reply", replies).addRemoteInput(input).build());
        for (String action : new String[] {"Archive", "Mute", "Report"}) {
            // All three share request code 2, but their actions differ, so each gets its own
            // PendingIntent.
            chat.addAction(new Notification.Action.Builder(null, action,
                    PendingIntent.getBroadcast(device, 2, new Intent("org.example.chat." + action), PendingIntent.FLAG_IMMUTABLE)).build());
        }
        notifications.post("org.example.chat", 1, chat.build());

        // Of the first three actions the reply has its own field; then the smart action and the reply's choices.
        View card = card("Ann");
        ViewGroup chips = card.findViewById(R.id.notification_chips);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) shown.add(((TextView) chips.getChildAt(i)).getText().toString());
        // Report is the fourth action, beyond the first three, so it has no chip.
        assertEquals(List.of("Archive", "Mute", "Open link", "Yes", "No"), shown);

        chips.getChildAt(0).performClick();
        assertEquals("org.example.chat.Archive", lastBroadcast().getAction());
        chips.getChildAt(2).performClick();
        assertEquals(Uri.parse("https://example.org/t"), shadowOf(device).getNextStartedActivity().getData());
        chips.getChildAt(3).performClick();
        // A choice chip sends its text as the "reply" result.
        assertEquals("Yes", RemoteInput.getResultsFromIntent(lastBroadcast()).getCharSequence("reply").toString());
        EditText field = card.findViewById(R.id.notification_reply);
        assertEquals("Reply", field.getHint().toString());
        field.setText("On my way");
        // SEND submits the field's text through the same remote input.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("On my way", RemoteInput.getResultsFromIntent(lastBroadcast()).getCharSequence("reply").toString());
    }

    @Test
    public void quietNotificationsWaitOnTheBatchedPageWhereATapOpensOneAndClosesThePage() {
        // Installed so that the batched page's header, "Store", can be read from the app's label.
        DeviceApps.install(device, "org.example.store", "Store");
        Intent updates = new Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example.org/updates"));
        notifications.post("org.example.mail", 1, builder("mail", "Invoice", "Due Friday", 1000).build());
        // A progress notification is kept off the home cards and waits on the batched page
        // instead.
        notifications.post("org.example.store", 2, builder("mail", "Updating", "3 apps", 2000)
                .setCategory(Notification.CATEGORY_PROGRESS).setContentIntent(opens(updates)).build());
        assertEquals(List.of("Invoice"), headers(cards()));

        home.getSearchBarController().getSearchField().setText("/openprioritizednotifications");
        home.getSearchBarController().getSearchField().onEditorAction(EditorInfo.IME_ACTION_GO);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(device).getNextStartedActivity();
        assertEquals(BatchedNotificationsActivity.class.getName(), started.getComponent().getClassName());

        BatchedNotificationsActivity page = Robolectric.buildActivity(BatchedNotificationsActivity.class, started).setup().get();
        // The page's content is a ScrollView whose first child holds one view per notification.
        ViewGroup list = (ViewGroup) ((ScrollView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(List.of("Store"), headers(list));
        assertEquals("Updating", text(list.getChildAt(0), R.id.notification_title));
        list.getChildAt(0).performClick();
        assertEquals(updates.getData(), shadowOf(device).getNextStartedActivity().getData());
        // A tap opens the notification's content intent and also finishes the page.
        assertTrue(page.isFinishing());
    }
}
