package app.launcher;

import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

/** Posted by the menu's items entry: lists the items in a popup on the clicked view. */
public final class ItemsAction implements Runnable {
    public final List<?> items;
    public final HomeHost host;
    public final View anchor;
    public final int kind;

    public ItemsAction(List<?> items, HomeHost host, View anchor, int kind) {
        this.items = items;
        this.host = host;
        this.anchor = anchor;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Must run on the main thread, since PopupMenu builds views.
        PopupMenu popup = new PopupMenu(host.context, anchor);
        for (Object item : items) {
            // Each entry shows the item's toString, or "null" for a null item.
            popup.getMenu().add(String.valueOf(item));
        }
        popup.show();
    }
}
