package app.launcher;

import android.view.View;

/** View calls that a transition makes, as every API level has them. */
public class ViewPropertyBaseImpl {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Four separate setters: the size changes after each one, not at once.
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setTransitionAlpha(View view, float alpha) {
        // No separate transition alpha here, so this overwrites the view's own alpha.
        view.setAlpha(alpha);
    }

    public float getTransitionAlpha(View view) {
        return view.getAlpha();
    }
}
