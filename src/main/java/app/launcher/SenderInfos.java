package app.launcher;

import android.app.Person;

import androidx.core.graphics.drawable.IconCompat;

/** Reads a SenderInfo from the platform's Person. */
public final class SenderInfos {
    /**
     * android.app.Person exists from API 28, so callers must run there.
     */
    public static SenderInfo fromPerson(Person person) {
        SenderInfo info = new SenderInfo();
        info.name = person.getName();
        // createFromIcon is called only when the person has an icon; otherwise null is kept.
        info.icon = person.getIcon() != null ? IconCompat.createFromIcon(person.getIcon()) : null;
        info.uri = person.getUri();
        info.key = person.getKey();
        info.isBot = person.isBot();
        info.isImportant = person.isImportant();
        return info;
    }
}
