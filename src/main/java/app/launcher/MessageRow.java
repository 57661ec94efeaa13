package app.launcher;

import android.graphics.drawable.Drawable;

/** One row of a conversation card: the sender's avatar and name and their messages. */
public final class MessageRow {
    public final Drawable avatar;
    public final CharSequence title;
    public final CharSequence text;

    /**
     * title is the sender's name and text their messages.
     */
    public MessageRow(Drawable avatar, CharSequence title, CharSequence text) {
        this.avatar = avatar;
        this.title = title;
        this.text = text;
    }
}
