package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

/** An item of the notification feed. */
public interface CardItem {
    /**
     * True for the summary of a notification group, not for a single notification.
     */
    boolean isGroupSummary();

    int getUserSentiment();

    CharSequence getChannelName();

    boolean isDismissible();

    NotificationCategory getCategory();

    int getImportance();

    /**
     * The result depends on the user source passed in.
     */
    AppInfo getAppInfo(UserSource source);

    boolean isHidden();

    boolean isConversation();

    boolean isMessaging();

    String getChannelId();

    String getPackageName();
}
