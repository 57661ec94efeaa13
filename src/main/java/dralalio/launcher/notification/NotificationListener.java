package dralalio.launcher.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

import app.launcher.ActionSuggestionLoader;
import app.launcher.ListenerRegistry;
import app.launcher.LocalNotificationStore;
import app.launcher.NotificationCatalog;
import app.launcher.NotificationDetails;
import app.launcher.NotificationStore;
import launcher.NotificationEntry;

/**
 * The launcher's notification listener: hands posted and removed notifications to the store that
 * the cards read, and is the registry's listener while the system has it connected.
 */
public final class NotificationListener extends NotificationListenerService {
    /**
     * Resolved from Koin when the service is constructed, so Koin must already be started.
     */
    public final NotificationStore store = ((NotificationCatalog) KoinJavaComponent.get(NotificationCatalog.class)).store;
    public LocalNotificationStore localStore;

    @Override
    public void onCreate() {
        super.onCreate();
        localStore = new LocalNotificationStore(store);
    }

    @Override
    public void onListenerConnected() {
        // Registered first, then the notifications already showing are replayed, since
        // onNotificationPosted reports only new ones.
        ListenerRegistry.set(this);
        StatusBarNotification[] active = getActiveNotifications();
        // getActiveNotifications can return null.
        if (active != null) {
            RankingMap ranking = getCurrentRanking();
            for (StatusBarNotification notification : active) {
                onNotificationPosted(notification, ranking);
            }
        }
    }

    @Override
    public void onListenerDisconnected() {
        // Clears the registry only if it still points at this instance.
        if (ListenerRegistry.current() == this) {
            ListenerRegistry.set(null);
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification notification, RankingMap rankingMap) {
        NotificationEntry entry = new NotificationEntry(this, notification, details(notification, rankingMap), false, 8);
        // The plain entry is stored first, so it shows even when the action search below throws.
        store.put(entry);
        // The smart actions found in the text replace the entry with a copy that carries them.
        ArrayList<NotificationEntry> candidates = new ArrayList<>(Collections.singletonList(entry));
        for (Object copy : (List) new ActionSuggestionLoader(candidates, null).invokeSuspend(Unit.INSTANCE)) {
            store.put((NotificationEntry) copy);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification notification, RankingMap rankingMap, int reason) {
        store.remove(notification.getKey(), true);
    }

    /** The ranking's details of the notification; without a ranking, its channel's importance. */
    private NotificationDetails details(StatusBarNotification notification, RankingMap rankingMap) {
        Ranking ranking = new Ranking();
        // getRanking fills ranking and returns false for a key it does not know.
        if (rankingMap != null && rankingMap.getRanking(notification.getKey(), ranking)) {
            return NotificationDetails.of(ranking);
        }
        String channelId = notification.getNotification().getChannelId();
        // With no channel id or no such channel, the importance falls back to IMPORTANCE_DEFAULT.
        NotificationChannel channel = channelId == null ? null
                : getSystemService(NotificationManager.class).getNotificationChannel(channelId);
        return new NotificationDetails(channelId, channel != null ? channel.getName() : null,
                channel != null ? channel.getImportance() : NotificationManager.IMPORTANCE_DEFAULT, 0, false, false,
                true, null, null, Collections.emptyList(), Collections.emptyList());
    }

    /** The summary of the entry's group, when the store holds it. */
    public NotificationEntry findGroupSummary(NotificationEntry entry) {
        String groupKey = entry.statusNotification.getGroupKey();
        for (NotificationEntry other : store.all()) {
            // Returns the first stored summary whose group key matches.
            if (other.groupSummary && other.statusNotification.getGroupKey().equals(groupKey)) {
                return other;
            }
        }
        return null;
    }

    /** Takes the entry out of the store when the system could not cancel it. */
    public void removeEntry(NotificationEntry entry, Integer reason) {
        store.remove(entry.statusNotification.getKey(), true);
    }
}
