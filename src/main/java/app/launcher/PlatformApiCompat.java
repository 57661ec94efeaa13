/*
 * Static helpers, each making one Android platform call, so callers can reach newer text, typeface
 * and job-scheduling APIs through a single class; two of the helpers do nothing.
 */
package app.launcher;

import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.SpannedString;
import android.text.style.TypefaceSpan;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextLinks;

public abstract class PlatformApiCompat {
    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    /**
     * This builder method, setRequiredNetwork, TypefaceSpan(Typeface), TextLinks,
     * TextClassification.Request and PrecomputedText.Params all arrive in API 28, so callers must
     * guard these helpers with a version check.
     */
    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void buildTextParams(PrecomputedText.Params.Builder builder) {
        // The built Params object is dropped; only the build call happens.
        builder.build();
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static TypefaceSpan newTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    public static TextLinks.Request.Builder newLinksRequestBuilder(SpannedString spannedString) {
        return new TextLinks.Request.Builder(spannedString);
    }

    public static TextClassification.Request.Builder newClassificationRequestBuilder(CharSequence charSequence, int startIndex, int endIndex) {
        return new TextClassification.Request.Builder(charSequence, startIndex, endIndex);
    }
}
