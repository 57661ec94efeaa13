package app.launcher;

import android.view.View;

import launcher.NotificationEntry;

/** A click on an action chip (type 1): the host runs the action. */
public final class EntryClickListener implements View.OnClickListener {
    public final NotificationEntry entry;
    public final NotificationHost host;
    public final NotificationCard card;
    public final ActionItem item;
    public final int type;

    public EntryClickListener(NotificationEntry entry, NotificationHost host, NotificationCard card, ActionItem item, int type) {
        this.entry = entry;
        this.host = host;
        this.card = card;
        this.item = item;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Runs the action whatever type holds; neither the clicked view nor the card's state is
        // checked here.
        host.runAction(entry, card, item);
    }
}
