package app.launcher;

import android.graphics.drawable.Drawable;
import android.util.IntProperty;

/** Properties the dots indicator's fades animate. */
public final class WormProperties {
    /**
     * IntProperty lets animators call setValue(int) without boxing each frame.
     */
    public static final IntProperty<Drawable> alpha = new IntProperty<Drawable>("alpha") {
        @Override
        public void setValue(Drawable drawable, int value) {
            // Drawable alpha runs from 0 to 255, not 0 to 1.
            drawable.setAlpha(value);
        }

        @Override
        public Integer get(Drawable drawable) {
            return drawable.getAlpha();
        }
    };
}
