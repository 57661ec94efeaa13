package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

/** The views of an expanded notification card: icon, picture, conversation rows and chips. */
public final class CardViews extends CardViewHolder {
    public final ImageView iconView;
    public final ImageView pictureView;
    public final ViewGroup messageContainer;
    public final ViewGroup chipContainer;

    public CardViews(View root) {
        // The super constructor runs first, so the collapsed views are looked up in the same root.
        super(root);
        // As in the base class, a view missing from the layout leaves its field null.
        this.iconView = root.findViewById(R.id.notification_icon);
        this.pictureView = root.findViewById(R.id.notification_picture);
        this.messageContainer = root.findViewById(R.id.notification_messages);
        this.chipContainer = root.findViewById(R.id.notification_chips);
    }
}
