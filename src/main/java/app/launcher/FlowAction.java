package app.launcher;

import android.view.View;

/** A click that runs its handler (kind 2: the error's retry). */
public final class FlowAction implements View.OnClickListener {
    public final Runnable handler;
    public final int kind;

    public FlowAction(Runnable handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind runs the handler the same way; kind does not change the click.
        handler.run();
    }
}
