package app.launcher;

import android.graphics.drawable.Drawable;

/** A row with an icon, a text and an optional subtitle. */
public final class ContentItem implements ListItem {
    public final CharSequence body;
    /**
     * May be null when the row has no subtitle, so readers must check it.
     */
    public final CharSequence subtitle;
    public final Drawable icon;

    public ContentItem(CharSequence body, CharSequence subtitle, Drawable icon) {
        this.body = body;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}
