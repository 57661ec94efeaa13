package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of resume frames whose body is i9L0thyyClFsZPAxNXrdCNd9.
 */
public abstract class vhOa7v35tBatD0tIH5VafB4le extends ContinuationImpl {

    public vhOa7v35tBatD0tIH5VafB4le(qVpedcWxdl completion) {
        super(completion);
    }

    public abstract Object i9L0thyyClFsZPAxNXrdCNd9(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return i9L0thyyClFsZPAxNXrdCNd9(result);
    }
}
