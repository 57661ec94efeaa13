package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A sheet's section as it is filled: title, icon, header flags and its rows, shown by getView. */
public class RefreshTarget {
    public final Context context;
    public CharSequence title;
    public int iconRes;
    public boolean sectionHeader;
    public boolean collapsible;
    public boolean expanded;
    public String tag;
    public String category;
    public boolean cancelable = true;
    /** Gets the id of a tapped row that has no action of its own. */
    public Consumer<Object> footer;
    public final List<View> rows = new ArrayList<>();

    public RefreshTarget(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /** Shows a layout, handing clicks to a listener. */
    public void show(int layoutResId, View.OnClickListener listener) {
        // Inflated without a parent, so the root's layout_ attributes are ignored.
        View row = LayoutInflater.from(context).inflate(layoutResId, null, false);
        row.setOnClickListener(listener);
        rows.add(row);
    }

    public void addHeader(CharSequence text) {
        TextView header = text(text, null, 0);
        header.setTypeface(Typeface.DEFAULT_BOLD);
        rows.add(header);
    }

    /** A row of a title, an optional description and an icon; a tap goes to the listener. */
    public void addRow(CharSequence title, CharSequence description, int iconRes, View.OnClickListener listener) {
        TextView row = text(title, description, iconRes);
        row.setOnClickListener(listener);
        rows.add(row);
    }

    /** A row with an id (its view's tag): a tap goes to its action, or without one to the footer. */
    public void addRow(Object id, CharSequence title, CharSequence description, ActionIcon icon, View.OnClickListener action) {
        TextView row = text(title, description, 0);
        row.setTag(id);
        // The icon goes at the start edge, which is the right side in right-to-left layouts.
        if (icon != null) row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon.load(context), null, null, null);
        // Without its own action, a tap hands the id to footer. footer is read at tap time, so
        // setting it later still applies; if it is null, nothing happens.
        row.setOnClickListener(action != null ? action : view -> {
            if (footer != null) footer.accept(id);
        });
        rows.add(row);
    }

    public ActionIcon getIcon(int iconRes) {
        // The icon loads only when asked, with the context given then.
        return context -> DrawableLoader.load(context, iconRes);
    }

    /** Shows or hides the view with the id wherever it stands in the rows. */
    public void setVisible(int viewId, boolean visible) {
        // Every row containing the id is changed, not just the first.
        for (View row : rows) {
            View view = row.findViewById(viewId);
            // GONE also frees the view's space. Rows without the id are skipped.
            if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void addSpacer() {
        Space space = new Space(context);
        // 16 dp in pixels, e.g. 32 at density 2.
        space.setMinimumHeight(dp(16));
        rows.add(space);
    }

    public void addButton(CharSequence text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        rows.add(button);
    }

    public void addActionButton(CharSequence text, CharSequence subtitle, View.OnClickListener listener) {
        // The subtitle goes on a second line; null leaves the text as it is.
        addButton(subtitle == null ? text : text + "\n" + subtitle, listener);
    }

    /** The section: its title with the icon, then its rows while it is expanded. */
    public View getView() {
        LinearLayout section = new LinearLayout(context);
        section.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = text(title, null, iconRes);
        titleView.setTextSize(18);
        section.addView(titleView);
        // Collapsed sections show only the title and keep their rows. A view has one parent, so
        // rows can sit in only one section view at a time.
        if (expanded) {
            for (View row : rows) section.addView(row);
        }
        return section;
    }

    private TextView text(CharSequence title, CharSequence description, int iconRes) {
        TextView view = new TextView(context);
        // Joining with the description makes a plain String, so any styling on either part is
        // lost.
        view.setText(description == null ? title : title + "\n" + description);
        view.setPadding(dp(8), dp(8), dp(8), dp(8));
        view.setCompoundDrawablePadding(dp(16));
        // iconRes 0 means no start icon.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        return view;
    }

    private int dp(int value) {
        // Truncates: at density 1.33, 8 dp gives 10 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
