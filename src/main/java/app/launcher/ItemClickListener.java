package app.launcher;

import android.view.View;

/** Hands a row's tap to its click handler with the row's code and item. */
public final class ItemClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int code;
    public final Object item;

    public ItemClickListener(ClickHandler handler, int code, Object item) {
        this.handler = handler;
        this.code = code;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // code and item are fixed when the listener is built, so a recycled row needs a new
        // listener.
        handler.onItemClick(code, item);
    }
}
