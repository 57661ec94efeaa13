package app.launcher;

import androidx.core.graphics.drawable.IconCompat;

/** The sender of a message: name, avatar, contact uri and key. */
public final class SenderInfo {
    /**
     * Mutable fields, filled one by one as SenderInfos.fromPerson does.
     */
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean isBot;
    public boolean isImportant;
}
