package app.launcher;

import android.os.Handler;

public final class HandlerBooleanNotifier implements BooleanConsumer {
    public final HandlerHolder owner;

    public HandlerBooleanNotifier(HandlerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void notifyState(boolean isActive) {
        Handler handler;
        // Post the state to the owner's handler as message 1
        (handler = this.owner.handler).sendMessage(handler.obtainMessage(1, Boolean.valueOf(isActive)));
    }
}
