package app.launcher;

import com.airbnb.lottie.SimpleColorFilter;

/** Tints with one colour. */
public final class ColorValue extends SimpleColorFilter {
    public ColorValue(int color) {
        // Usable as the ColorFilter that a ColorCallback fixes on a key path.
        super(color);
    }
}
