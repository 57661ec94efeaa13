/*
 * Finds the last enabled StackEntry in the state's entry list and, for kind 0, records it as the
 * active entry. invoke ignores its argument, runs the search and returns
 * CoroutineSingletons2.INSTANCE for every kind.
 */
package app.launcher;

import java.util.ListIterator;
import kotlin.jvm.functions.Function1;

public final class ReverseSearchFunction extends LambdaBase implements Function1 {
    public final int kind;
    public final ReverseSearchState source;

    public ReverseSearchFunction(ReverseSearchState source, int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
    }

    public final void findLastEnabled() {
        ReverseSearchState source = this.source;
        Object found = null;
        switch (this.kind) {
            case 0: {
                EntryList entries = source.entries;
                // An iterator created at the size sits past the last element, so previous() walks
                // from last to first and the first enabled entry met is the latest one in the
                // list.
                ListIterator iterator = entries.listIterator(entries.getSize());
                while (iterator.hasPrevious()) {
                    Object entry = iterator.previous();
                    if (((StackEntry) entry).enabled) {
                        found = entry;
                        break;
                    }
                }
                // Set to null when the list is empty or holds no enabled entry, which clears any
                // earlier active entry.
                source.activeEntry = (StackEntry) found;
                return;
            }
            default: {
                // Same search as above; the result is not stored.
                EntryList entries = source.entries;
                ListIterator iterator = entries.listIterator(entries.getSize());
                while (iterator.hasPrevious()) {
                    Object entry = iterator.previous();
                    if (((StackEntry) entry).enabled) {
                        found = entry;
                        break;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object params) {
        switch (this.kind) {
            case 0:
                findLastEnabled();
                return CoroutineSingletons2.INSTANCE;
            default:
                findLastEnabled();
                return CoroutineSingletons2.INSTANCE;
        }
    }
}
