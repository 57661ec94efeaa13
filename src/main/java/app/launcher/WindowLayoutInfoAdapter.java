package app.launcher;

import androidx.window.extensions.layout.WindowLayoutInfo;

/**
 * Adapts a one-argument WindowLayoutListener reference into the invoke form this interface
 * expects.
 */
public final class WindowLayoutInfoAdapter extends BoundFunctionReference implements DatabaseMigration {
    public WindowLayoutInfoAdapter(WindowLayoutListener function) {
        // Arity one and the JVM signature identify the bound accept method for equality and
        // reflection.
        super(1, function, WindowLayoutListener.class, "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V");
    }

    @Override
    public final Object invoke(Object p1) {
        WindowLayoutInfo info = (WindowLayoutInfo)p1;
        ((WindowLayoutListener)super.receiver).accept(info);
         // Always returns the suspended marker after delivering the layout info.
         return CoroutineSingletons2.COROUTINE_SUSPENDED;
    }
}
