/*
 * Static pass-throughs to android.text.Html that convert between HTML strings and Spanned text.
 * The flag or option ints, and the optional image getter and tag handler, are forwarded unchanged.
 */
package app.launcher;

import android.text.Html;
import android.text.Spanned;

public abstract class HtmlHelper {
    public static Spanned fromHtml(String html, int flags) {
        return Html.fromHtml(html, flags);
    }

    public static String toHtml(Spanned text, int option) {
        return Html.toHtml(text, option);
    }

    public static Spanned fromHtmlWithHandlers(
            String html, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(html, flags, imageGetter, tagHandler);
    }
}
