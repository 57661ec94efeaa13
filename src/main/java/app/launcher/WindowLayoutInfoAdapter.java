package app.launcher;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts a one-argument MulticastConsumer reference into the invoke form this interface
 * expects.
 */
public final class WindowLayoutInfoAdapter extends FunctionReferenceImpl implements DatabaseMigration {
    public WindowLayoutInfoAdapter(MulticastConsumer function) {
        // Arity one and the JVM signature identify the bound accept method for equality and
        // reflection.
        super(1, function, MulticastConsumer.class, "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        WindowLayoutInfo info = (WindowLayoutInfo)p1;
        ((MulticastConsumer)super.receiver).accept(info);
         // Returns Unit after delivering the layout info.
         return CoroutineSingletons2.INSTANCE;
    }
}
