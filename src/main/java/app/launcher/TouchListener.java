package app.launcher;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener whose kind picks what it does with its target. */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(int kind, Object target) {
        // onTouch ignores kind and casts target, so target must be a ViewTouchBinding whatever the
        // kind.
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Kind 0: the binding keeps the time of the latest touch as its position; the event is
        // left to the view.
        ((ViewTouchBinding) target).position = event.getEventTime();
        return false;
    }
}
