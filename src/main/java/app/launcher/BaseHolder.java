package app.launcher;

import android.content.Context;
import android.view.View;

/** A list entry of one holder type that binds its row and answers the row's tap. */
public abstract class BaseHolder extends LauncherItem {
    public final int holderType;
    public final long itemId;
    public final ClickHandler binder;
    public final int spanSize;

    public BaseHolder(int holderType, LauncherItem item, long itemId, ClickHandler binder, int spanSize) {
        // Label and category are copied from the wrapped item; the item itself is not kept.
        super(item.label, item.category);
        this.holderType = holderType;
        this.itemId = itemId;
        this.binder = binder;
        this.spanSize = spanSize;
    }

    /** Sets the row's tap to launchRefresh, from the screen that shows the row. */
    public void bind(ItemViewHolder holder) {
        holder.itemView.setOnClickListener(view -> {
            Context context = view.getContext();
            // A context that is not a LaunchHost, such as a wrapped one, passes null.
            // launchRefresh must therefore accept a null parent.
            launchRefresh(context instanceof LaunchHost ? (LaunchHost) context : null, holder, view);
        });
    }

    public abstract void launchRefresh(LaunchHost parent, ItemViewHolder holder, View sourceView);
}
