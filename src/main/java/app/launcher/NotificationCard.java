package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

/** An expanded notification card: texts, conversation rows, icon, picture, actions and reply. */
public final class NotificationCard {
    public final long id;
    public final CharSequence title;
    public final CharSequence text;
    public final List messageRows;
    public final Drawable icon;
    public final Drawable picture;
    public final String pictureDescription;
    public final List actions;
    /**
     * null means the card has no reply field.
     */
    public final NotificationAction replyAction;
    /** Set once the card's text has been given to the smart-action classifier. */
    public final Lazy lazyFlag = LazyKt.lazy(AtomicBoolean::new);

    public NotificationCard(long id, CharSequence title, CharSequence text, List messageRows, Drawable icon,
            Drawable picture, String pictureDescription, List actions, NotificationAction replyAction) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.messageRows = messageRows;
        this.icon = icon;
        this.picture = picture;
        this.pictureDescription = pictureDescription;
        this.actions = actions;
        this.replyAction = replyAction;
    }
}
