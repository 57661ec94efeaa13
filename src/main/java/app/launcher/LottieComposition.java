/*
 * Holds a parsed animation composition: its layers, precompositions, image assets, fonts,
 * characters, markers, frame range and frame rate. It also looks up markers by name and gathers
 * warnings, which are both logged and kept. Images can be rescaled when the device display scale
 * changes, and the frame range and rate give the duration in milliseconds.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.PerformanceTracker;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LottieComposition {
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    public final HashSet warnings = new HashSet();
    public int count = 0;
    public Map precomps;
    public Map imageAssets;
    public SparseArrayCompat fonts;
    public List layers;
    public Map characters;
    public List markers;
    public float scale;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public boolean enabled;
    public LongSparseArray matrix;

    /**
     * The match ignores case and also tolerates a trailing carriage return on the stored name, so
     * "Intro\r" matches "intro". Returns null when no marker matches; markers must be set before
     * the call.
     */
    public final Marker getMarker(String markerName) {
        int size = this.markers.size();
        for (int i = 0; i < size; i++) {
            Marker marker = (Marker) this.markers.get(i);
            String str = marker.getName();
            if (str.equalsIgnoreCase(markerName)) {
                return marker;
            }
            if (str.endsWith("\r")) {
                String str2 = str.substring(0, str.length() - 1);
                if (str2.equalsIgnoreCase(markerName)) {
                    return marker;
                }
            }
        }
        return null;
    }

    /**
     * warnings is a set, so a repeated message is stored once but logged every time.
     */
    public final void addWarning(String str) {
        Logger.warning(str);
        this.warnings.add(str);
    }

    /**
     * Runs only when the current display scale differs from the stored one. Each asset is then
     * replaced by a copy resized by the ratio old/new, and so is its bitmap if one is loaded.
     * Example: stored 2, current 3 gives a factor of 2/3, so a 300 px wide asset becomes 200 px.
     * The new scale is stored first, so a second call at the same scale does nothing.
     */
    public final Map scaleImages() {
        float f = Utils.dpScale();
        float f2 = this.scale;
        if (f != f2) {
            this.scale = f;
            Iterator it = this.imageAssets.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Map map = this.imageAssets;
                String str = (String) entry.getKey();
                LottieImageAsset lottieImageAsset = (LottieImageAsset) entry.getValue();
                // The stored scale over the current one.
                float f3 = f2 / f;
                // The cast to int truncates, so fractional pixels are dropped.
                int i = (int) (lottieImageAsset.getWidth() * f3);
                int i2 = (int) (lottieImageAsset.getHeight() * f3);
                LottieImageAsset lottieImageAsset2 = new LottieImageAsset(i, i2, lottieImageAsset.getId(), lottieImageAsset.getFileName(), lottieImageAsset.getDirName());
                Bitmap bitmap = lottieImageAsset.getBitmap();
                if (bitmap != null) {
                    lottieImageAsset2.setBitmap(Bitmap.createScaledBitmap(bitmap, i, i2, true));
                }
                map.put(str, lottieImageAsset2);
            }
        }
        return this.imageAssets;
    }

    @Override
    public final String toString() {
        // Each layer prints itself with a tab prefix, one after another in list order.
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            sb.append(((Layer) it.next()).toString("\t"));
        }
        return sb.toString();
    }

    /**
     * Frames divided by frames per second, in milliseconds, truncated to a whole number through
     * the long cast. Example: frames 0 to 60 at 30 fps gives 2000. A frame rate of 0 yields
     * infinity or NaN instead of throwing.
     */
    public final float getDuration() {
        return (long) ((float) ((this.endFrame - this.startFrame) / this.frameRate) * 1000.0f);
    }
}
