package app.launcher;

import android.graphics.ColorFilter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.value.LottieValueCallback;

/** Gives a Lottie animation's key path a fixed colour filter. */
public final class ColorCallback extends LottieValueCallback<ColorFilter> {
    public final LottieAnimationView view;
    public final int kind;

    public ColorCallback(LottieAnimationView view, int kind, ColorFilter filter) {
        // The filter becomes the callback's fixed value. The view and the kind are only kept.
        super(filter);
        this.view = view;
        this.kind = kind;
    }
}
