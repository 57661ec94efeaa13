package app.launcher;

import android.content.Context;
import android.view.View;

import kotlin.coroutines.Continuation;

/**
 * Content of a dialog without an icon: an empty View made from a Context.
 */
public final class DefaultContentFactory implements FactoryHandler {
    public final int id;

    public DefaultContentFactory(int id, Continuation continuation) {
        this.id = id;
    }

    @Override
    public Object invoke(Object context, Object parent) {
        // The context argument must be a Context or the cast throws. Parent is not used, and the
        // view is not attached to it.
        return new View((Context) context);
    }
}
