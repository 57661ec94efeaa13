package app.launcher;

import kotlin.coroutines.Continuation;

public abstract class DataSynchronizer {

    public abstract Object synchronize(Continuation continuation);

    /**
     * The static form delegates to the instance method; a null owner throws NullPointerException.
     */
    public static Object synchronize(DataSynchronizer owner, Continuation continuation) {
        return owner.synchronize(continuation);
    }
}
