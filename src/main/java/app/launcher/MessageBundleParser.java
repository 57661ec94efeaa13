package app.launcher;

import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reads the messages of a MessagingStyle notification's "android.messages" extra. */
public final class MessageBundleParser {
    public static ArrayList parse(Parcelable[] messages) {
        ArrayList list = new ArrayList();
        for (Parcelable parcelable : messages) {
            // Entries that aren't Bundles are skipped.
            if (!(parcelable instanceof Bundle)) {
                continue;
            }
            Bundle bundle = (Bundle) parcelable;
            CharSequence text = bundle.getCharSequence("text");
            // Messages without text are dropped entirely.
            if (text == null) {
                continue;
            }
            SenderInfo sender = null;
            // sender_person wins over the plain sender name; with neither, the sender stays null,
            // which marks the user's own message.
            Person person = bundle.getParcelable("sender_person");
            if (person != null) {
                sender = SenderInfos.fromPerson(person);
            } else if (bundle.getCharSequence("sender") != null) {
                sender = new SenderInfo();
                sender.name = bundle.getCharSequence("sender");
            }
            // getLong gives 0 when the bundle has no time.
            list.add(new MessageParser(text, bundle.getLong("time"), sender));
        }
        return list;
    }
}
