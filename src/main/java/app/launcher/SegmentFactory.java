package app.launcher;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentFactory extends FunctionReferenceImpl implements FactoryHandler {
    /**
     * Function reference to SemaphoreSegments.createSegment, taking an id and the previous
     * segment.
     */
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SemaphoreSegments.class,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // app.launcher.FactoryHandler
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        Segment previous = (Segment) obj2;
        // Creates a segment after previous with the given id and a count of 0.
        return new Segment(longValue, previous, 0);
    }
}
