package app.launcher;

import launcher.NotificationEntry;

/** Where notification cards live: runs a card's action and sends a reply. */
public interface NotificationHost {
    void runAction(NotificationEntry entry, NotificationCard card, ActionItem item);

    /**
     * A reply is tied only to its action; no entry or card is passed.
     */
    void sendReply(NotificationAction action, CharSequence reply);
}
