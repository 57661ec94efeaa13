/*
 * Runs a calendar instance query between two millisecond bounds as a coroutine body and returns
 * the collected events. The events are sorted by two key selectors only when the query reports
 * success. create copies the captured repository and range into a fresh instance bound to a new
 * continuation. invoke builds that instance and runs invokeSuspend at once with Unit. The row
 * reader fills the shared list and success flag, using the default time zone.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CalendarEventsLambda extends SuspendLambdaBase implements FactoryHandler {
    public final CalendarRepository eventSource;
    public final long endMillis;
    public final long startMillis;

    public CalendarEventsLambda(CalendarRepository eventSource, long startMillis, long endMillis, Continuation continuation) {
        // The 2 passed up is the arity of invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.eventSource = eventSource;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CalendarEventsLambda(this.eventSource, this.startMillis, this.endMillis, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CalendarEventsLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecker.check(obj);
        List events = new ArrayList();
        TimeZone timeZone = TimeZone.getDefault();
        CalendarRepository repository = this.eventSource;
        long startMillis = this.startMillis;
        long endMillis = this.endMillis;
        repository.getClass();
        BooleanHolder success = new BooleanHolder();
        // Rows arrive ordered by begin time, then event id; the reader appends to events and sets
        // success.
        repository.queryInstances(startMillis, endMillis, CalendarRepository.PROJECTION, CalendarRepository.SELECTION, "begin ASC, event_id ASC", new InstanceRowReader(success, timeZone, events, repository));
        // When success stays false, the list is returned as the reader left it, unsorted.
        if (success.value) {
            kotlin.jvm.functions.Function1[] selectors = {FirstSortKey.INSTANCE, SecondSortKey.INSTANCE};
            // Compares by the first selector, falling back to the second only when the first gives
            // a tie.
            kotlin.collections.CollectionsKt.sortWith(events, kotlin.comparisons.ComparisonsKt.compareBy(selectors));
        }
        return events;
    }
}
