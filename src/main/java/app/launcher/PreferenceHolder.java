package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** The views of one preference row. */
public final class PreferenceHolder {
    public final View containerView;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView summaryView;
    public final View extraView;
    public final View widgetFrame;
    public final View widget;

    public PreferenceHolder(View view) {
        containerView = view;
        // findViewById returns null for an id the layout lacks, so any of these fields can be
        // null.
        icon = view.findViewById(android.R.id.icon);
        titleView = view.findViewById(android.R.id.title);
        summaryView = view.findViewById(android.R.id.summary);
        extraView = view.findViewById(R.id.map_extra);
        widgetFrame = view.findViewById(android.R.id.widget_frame);
        // Looked up by android.R.id.checkbox, so a widget with any other id is not found.
        widget = view.findViewById(android.R.id.checkbox);
    }
}
