package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** First key of the event order: all-day events before timed ones. */
public final class FirstSortKey extends Lambda implements Function1 {
    public static final FirstSortKey INSTANCE = new FirstSortKey();

    public FirstSortKey() {
        super(1);
    }

    @Override
    public Object invoke(Object event) {
        // Negated because false sorts before true, so all-day events come first.
        return !((EventModel) event).allDay;
    }
}
