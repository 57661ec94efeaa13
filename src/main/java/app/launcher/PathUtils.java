package app.launcher;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

/** Path operations, over Lottie's. */
public final class PathUtils {
    public static void applyTrimPath(Path path, float start, float end, float offset) {
        // The path is changed in place; nothing new is returned.
        Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}
