package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.List;

/** What a MessagingStyle notification shows: icon, conversation title, and either text or rows. */
public final class MessageStyleData {
    public final Drawable icon;
    public final CharSequence title;
    public final CharSequence text;
    public final List rows;

    /**
     * rows is used when the conversation is shown as rows rather than as text.
     */
    public MessageStyleData(Drawable icon, CharSequence title, CharSequence text, List rows) {
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.rows = rows;
    }
}
