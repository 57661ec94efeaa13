/*
 * Static pass-throughs to NotificationManager for creating, reading and deleting notification
 * channels and channel groups, plus ID getters for each. Every method forwards its arguments
 * unchanged, so there is no shared state or call order; the manager methods used need API level 26
 * or later.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

import java.util.List;

public abstract class NotificationChannels
{
    public static void deleteChannel(final NotificationManager notificationManager, final String channelId) {
        notificationManager.deleteNotificationChannel(channelId);
    }

    public static String getGroupId(final NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.getId();
    }

    /**
     * Returns null when no channel with this ID exists for the app.
     */
    public static NotificationChannel getChannel(final NotificationManager notificationManager, final String channelId) {
        return notificationManager.getNotificationChannel(channelId);
    }

    /**
     * Removing a group also removes the channels that belong to it.
     */
    public static void deleteChannelGroup(final NotificationManager notificationManager, final String groupId) {
        notificationManager.deleteNotificationChannelGroup(groupId);
    }

    public static List<NotificationChannelGroup> getChannelGroups(final NotificationManager notificationManager) {
        return notificationManager.getNotificationChannelGroups();
    }

    /**
     * The whole list is registered in one call.
     */
    public static void createChannels(final NotificationManager notificationManager, final List<NotificationChannel> list) {
        notificationManager.createNotificationChannels(list);
    }

    /**
     * Creating a channel whose ID already exists makes no second channel.
     */
    public static void createChannel(final NotificationManager notificationManager, final NotificationChannel notificationChannel) {
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static void createChannelGroups(final NotificationManager notificationManager, final List<NotificationChannelGroup> list) {
        notificationManager.createNotificationChannelGroups(list);
    }

    public static String getChannelId(final NotificationChannel notificationChannel) {
        return notificationChannel.getId();
    }

    /**
     * Lists only the calling app's channels.
     */
    public static List<NotificationChannel> getChannels(final NotificationManager notificationManager) {
        return notificationManager.getNotificationChannels();
    }

    public static void createChannelGroup(final NotificationManager notificationManager, final NotificationChannelGroup notificationChannelGroup) {
        notificationManager.createNotificationChannelGroup(notificationChannelGroup);
    }
}
