package app.launcher;

import java.util.List;
import java.util.function.Consumer;

/** Adds each element it is given to the list as an EvaluationValue. */
public final class ListEntryAdder implements Consumer<Object> {
    private final List list;
    private final ExpressionConfiguration context;

    public ListEntryAdder(List list, ExpressionConfiguration context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public void accept(Object obj) {
        // Appends to the caller's own list, in the order elements are visited.
        ListConverter.addEntry(list, context, obj);
    }
}
