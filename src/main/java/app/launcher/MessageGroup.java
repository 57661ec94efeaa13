package app.launcher;

import java.util.ArrayList;

/** Consecutive messages of one sender. */
public final class MessageGroup {
    public final SenderInfo sender;
    public final ArrayList messages = new ArrayList();

    public MessageGroup(MessageParser first) {
        // Takes the first message's sender, which is null for the user.
        this.sender = first.sender;
        messages.add(first);
    }
}
