package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class CardBuilderCompanion {
    /** The avatar of a sender without an icon: its initials on the accent colour, or the default user icon. */
    public static Drawable personAvatar(Context context, SenderInfo sender, int color, boolean small) {
        AvatarProvider avatars = new AvatarProvider();
        avatars.context = context;
        ThemeColors colors = new ThemeColors(context);
        // The same ThemeColors is the provider's listener and also picks the text colour on the
        // fill.
        avatars.listener = colors;
        // A null name is passed on as null.
        return avatars.getAvatar(sender.name != null ? sender.name.toString() : null, new TintSpec(color, colors.textOn(color)));
    }
}
