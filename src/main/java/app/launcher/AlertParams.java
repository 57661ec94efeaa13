/*
 * Mutable holder of alert-dialog settings. The constructor captures the themed context and its
 * layout inflater, and callers fill in the title, icon, view, listeners, adapter and checked item.
 */
package app.launcher;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Holds the parameters used to build an alert dialog.
 */
public final class AlertParams {

    public final Context context;
    public final LayoutInflater inflater;

    public CharSequence title;
    public Drawable icon;

    public View customView;

    /**
     * Stays false until a caller sets it.
     */
    public boolean cancelable;

    public DialogInterface.OnClickListener positiveListener;

    public DialogInterface.OnKeyListener onKeyListener;

    public ListAdapter adapter;

    /**
     * A value of -1 means no item is checked. Any index of 0 or more marks that adapter position.
     */
    public int checkedItem = -1;

    public AlertParams(ContextThemeWrapper context) {
        this.context = context;

        // The result is cast and may be null.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
