package app.launcher;

import android.content.pm.ShortcutInfo;
import android.service.notification.NotificationListenerService;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** What the system's ranking says of a notification. */
public final class NotificationDetails {
    public final String channelId;
    public final CharSequence channelName;
    /**
     * A NotificationManager importance level.
     */
    public final int importance;
    /**
     * One of Ranking's USER_SENTIMENT constants.
     */
    public final int userSentiment;
    public final boolean suspended;
    public final boolean ambient;
    public final boolean matchesInterruptionFilter;
    public final Object conversation;
    public final ShortcutInfo shortcutInfo;
    public final List smartActions;
    public final List smartReplies;

    public NotificationDetails(String channelId, CharSequence channelName, int importance, int userSentiment,
            boolean suspended, boolean ambient, boolean matchesInterruptionFilter, Object conversation,
            ShortcutInfo shortcutInfo, List smartActions, List smartReplies) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.importance = importance;
        this.userSentiment = userSentiment;
        this.suspended = suspended;
        this.ambient = ambient;
        this.matchesInterruptionFilter = matchesInterruptionFilter;
        this.conversation = conversation;
        this.shortcutInfo = shortcutInfo;
        this.smartActions = smartActions;
        this.smartReplies = smartReplies;
    }

    /** The details of a ranking. */
    public static NotificationDetails of(NotificationListenerService.Ranking ranking) {
        // A ranking without a channel gives a null id and name. conversation and shortcutInfo both
        // take getConversationShortcutInfo. Null smart action and reply lists become empty lists,
        // so equals treats absent and empty alike.
        return new NotificationDetails(ranking.getChannel() != null ? ranking.getChannel().getId() : null,
                ranking.getChannel() != null ? ranking.getChannel().getName() : null, ranking.getImportance(),
                ranking.getUserSentiment(), ranking.isSuspended(), ranking.isAmbient(),
                ranking.matchesInterruptionFilter(), ranking.getConversationShortcutInfo(),
                ranking.getConversationShortcutInfo(),
                ranking.getSmartActions() != null ? ranking.getSmartActions() : Collections.emptyList(),
                ranking.getSmartReplies() != null ? ranking.getSmartReplies() : Collections.emptyList());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NotificationDetails)) {
            return false;
        }
        NotificationDetails o = (NotificationDetails) other;
        // shortcutInfo is left out of equality; conversation holds the same value and is compared
        // instead.
        return Objects.equals(channelId, o.channelId) && Objects.equals(channelName, o.channelName)
                && importance == o.importance && userSentiment == o.userSentiment && suspended == o.suspended
                && ambient == o.ambient && matchesInterruptionFilter == o.matchesInterruptionFilter
                && Objects.equals(conversation, o.conversation) && Objects.equals(smartActions, o.smartActions)
                && Objects.equals(smartReplies, o.smartReplies);
    }

    @Override
    public int hashCode() {
        // Hashes only fields that equals also compares, so equal details always hash alike.
        return Objects.hash(channelId, importance, userSentiment, smartActions, smartReplies);
    }
}
