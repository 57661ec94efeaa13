/*
 * Forwards each boolean state to the owner's Handler as message 1 carrying the boxed value, so it
 * is handled on that Handler's thread.
 */
package app.launcher;

import android.os.Handler;

public final class HandlerBooleanNotifier implements BooleanConsumer {
    public final HandlerHolder owner;

    public HandlerBooleanNotifier(HandlerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void notifyState(boolean isActive) {
        Handler handler = this.owner.handler;
        // Post the state to the owner's handler as message 1
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(isActive)));
    }
}
