package app.launcher;

import kotlin.jvm.functions.Function1;

public final class MessageFormatters {
    /** A message's text. */
    public static final Function1<Object, CharSequence> MESSAGE_TEXT = message -> ((MessageParser) message).text;
}
