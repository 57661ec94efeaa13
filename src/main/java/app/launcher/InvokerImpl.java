package app.launcher;

import android.os.Bundle;

import kotlin.coroutines.Continuation;

public abstract class InvokerImpl implements BaseInvoker {
    public abstract Object invoke(CallTarget key, KeyRef oldValue, Bundle extras, boolean notify, Object tag, Continuation continuation);

    public abstract void clear(KeyRef option, boolean notify);
}
