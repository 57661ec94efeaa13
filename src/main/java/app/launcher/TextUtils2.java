package app.launcher;

/** Text checks that accept null. */
public final class TextUtils2 {
    public static boolean isBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }
}
