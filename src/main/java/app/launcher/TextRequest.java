package app.launcher;

import android.os.LocaleList;

/** Text to find entities in. */
public final class TextRequest {
    public final CharSequence text;
    public final LocaleList locales;
    /**
     * It is boxed so that null can mean no reference time was given.
     */
    public final Long referenceTime;

    public TextRequest(CharSequence text, LocaleList locales, Long referenceTime) {
        this.text = text;
        this.locales = locales;
        this.referenceTime = referenceTime;
    }
}
