package app.launcher;

import android.annotation.SuppressLint;
import android.view.View;

/** API 29 on: the frame in one call, and the transition alpha apart from the view's own alpha. */
@SuppressLint("NewApi")
public class ViewPropertyApi29 extends ViewPropertyApi23 {
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets all four edges in one call, unlike the base's four separate setters.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        // Changes only the transition alpha; the view's own alpha stays as set.
        view.setTransitionAlpha(alpha);
    }

    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
