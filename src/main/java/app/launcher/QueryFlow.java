package app.launcher;

import android.content.Context;

/**
 * A subscription running block over the items of source.
 */
public final class QueryFlow extends Subscription {
    public final Context context;
    public final ItemSource source;
    public final SuspendBlock block;

    /**
     * No work starts here; the constructor only keeps the three parts.
     */
    public QueryFlow(Context context, ItemSource source, SuspendBlock block) {
        this.context = context;
        this.source = source;
        this.block = block;
    }
}
