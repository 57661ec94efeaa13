package app.launcher;

import android.content.Context;
import android.widget.TextView;

import dralalio.launcher.R;

/** The search's row of an earlier result, named as such. */
public final class LastResultEntry extends ActionAnchor {
    public final Context context;
    public final LauncherItem item;
    public final ResultSourceType source;

    public LastResultEntry(Context context, LauncherItem item, ResultSourceType source, int viewType) {
        super(viewType);
        this.context = context;
        this.item = item;
        this.source = source;
    }

    public CharSequence getLabel() {
        // Formatted on each call from the resource, with the item's label as its argument, so a
        // locale change shows on the next bind.
        return context.getString(R.string.search_last_result, item.label);
    }

    /**
     * Assumes the holder's root view is a TextView; any other layout throws ClassCastException.
     */
    @Override
    public void onBindView(ItemHolder itemHolder) {
        ((TextView) itemHolder.itemView).setText(getLabel());
    }
}
