package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** The text views of a collapsed notification card. */
public class CardViewHolder {
    public final View root;
    public final TextView headerText;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView timeText;

    public CardViewHolder(View root) {
        this.root = root;
        // findViewById gives null for an id that the layout lacks, and the field then stays null.
        this.headerText = root.findViewById(R.id.notification_header);
        this.titleText = root.findViewById(R.id.notification_title);
        this.contentText = root.findViewById(R.id.notification_text);
        this.timeText = root.findViewById(R.id.notification_time);
    }
}
