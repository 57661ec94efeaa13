package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** The views of one conversation row of a notification card: avatar, sender and message text. */
public final class ActionHolder {
    public final ServiceType theme;
    public final ImageView icon;
    public final TextView title;
    public final TextView text;

    public ActionHolder(ServiceType theme, View view) {
        this.theme = theme;
        // The views are looked up once, here; findViewById gives null if the row's layout lacks
        // these ids.
        this.icon = view.findViewById(R.id.conversation_icon);
        this.title = view.findViewById(R.id.conversation_title);
        this.text = view.findViewById(R.id.conversation_text);
    }
}
