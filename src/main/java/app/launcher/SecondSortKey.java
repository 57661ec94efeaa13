package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Second key of the event order: begin time. */
public final class SecondSortKey extends Lambda implements Function1 {
    public static final SecondSortKey INSTANCE = new SecondSortKey();

    public SecondSortKey() {
        super(1);
    }

    @Override
    public Object invoke(Object event) {
        // Returns a boxed long. Any argument that is not an EventModel throws ClassCastException.
        return ((EventModel) event).beginMillis;
    }
}
