package app.launcher;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.lang.ref.WeakReference;

/**
 * Receives the outcome of an asynchronous font load and applies the font to a TextView held only
 * through a weak reference, so a pending load does not keep a discarded view alive. The result is
 * applied only while fontInfo is still pending.
 */
public final class FontCallback extends ResourcesCompat.FontCallback {
        public final FontInfo fontInfo;
        public final int style;
        public final int flags;
        public final WeakReference viewRef;

        public FontCallback(FontInfo fontInfo, int style, int flags, WeakReference viewRef) {
            this.fontInfo = fontInfo;
            this.style = style;
            this.flags = flags;
            this.viewRef = viewRef;
        }

        @Override
        public final void onFontRetrieved(Typeface typeface) {
            // On API 28 and above, a style other than -1 is applied as the weight, and bit 2 of
            // flags selects italic.
            if (Build.VERSION.SDK_INT >= 28 &&
                    style != -1) {
                typeface = Typeface.create(typeface, style, (flags & 2) != 0);
            }

            if (fontInfo.pending) {
                fontInfo.resolvedTypeface = typeface;
                TextView it = (TextView) viewRef.get();
                if (it != null) {
                    // An attached view gets the change posted to its message queue, while a
                    // detached view is set directly.
                    if (ViewAttach.isAttached(it)) {
                        it.post(new ApplyTypefaceTask(fontInfo, it, typeface, fontInfo.weight));
                    } else {
                        it.setTypeface(typeface, fontInfo.weight);
                    }
                }
            }
        }

        @Override
        public final void onFontRetrievalFailed(int reason) {
        }
    }
