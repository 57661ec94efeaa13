package app.launcher;

import android.content.Context;
import android.widget.ImageView;

import kotlin.coroutines.Continuation;

/**
 * Content of a dialog with an icon: an ImageView showing iconRes, made from a Context.
 */
public final class IconContentFactory implements FactoryHandler {
    public final int iconRes;

    public IconContentFactory(int iconRes, Continuation continuation) {
        this.iconRes = iconRes;
    }

    @Override
    public Object invoke(Object context, Object parent) {
        // The context must be a Context, or the cast throws ClassCastException. Each call makes a
        // new view.
        ImageView view = new ImageView((Context) context);
        view.setImageResource(iconRes);
        return view;
    }
}
