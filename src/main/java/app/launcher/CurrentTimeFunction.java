/*
 * A shared zero-argument Kotlin function reference that returns the wall-clock time in
 * milliseconds from System.currentTimeMillis.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeFunction extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeFunction INSTANCE = new CurrentTimeFunction(0,
            System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // The long result is boxed to Long to fit the Object return type.
        return System.currentTimeMillis();
    }
}
