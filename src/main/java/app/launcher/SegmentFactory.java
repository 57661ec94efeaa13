/*
 * Adapts a two-argument call into segment creation: the first argument is read as a long id and
 * the second as the previous segment. The shared instance describes itself as a reference to
 * SemaphoreSegments.createSegment.
 */
package app.launcher;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentFactory extends FunctionReferenceImpl implements FactoryHandler {
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SemaphoreSegments.class,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.launcher.FactoryHandler
    public final Object invoke(Object obj, Object obj2) {
        long id = ((Number) obj).longValue();
        Segment previous = (Segment) obj2;
        // Creates a segment after previous with the given id and a count of 0.
        return new Segment(id, previous, 0);
    }
}
