package app.launcher;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/** A content that gives a path (Lottie's own PathContent is package-private). */
public interface PathContent extends Content {
    /**
     * Implementations must also provide the name and setContents members of Lottie's Content.
     */
    Path getPath();
}
