/*
 * Turns any List into an array evaluation value: accepts admits only List instances, and convert
 * walks the list, wrapping each element as an EvaluationValue with the given configuration before
 * EvaluationValue.ofArray builds the result.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public class ListConverter implements ValueConverter {
    @Override // app.launcher.ValueConverter
    public final IllegalArgumentException unsupportedValue(Object obj) {
        return ValueConverterDefaults.unsupportedValue(this, obj);
    }

    @Override // app.launcher.ValueConverter
    public boolean accepts(Object obj) {
        return obj instanceof List;
    }

    @Override // app.launcher.ValueConverter
    public EvaluationValue convert(Object obj, ExpressionConfiguration context) {
        ArrayList arrayList = new ArrayList();
        ((List) obj).forEach(new ListEntryAdder(arrayList, context));
        return EvaluationValue.ofArray(arrayList);
    }

    public static void addEntry(List list, ExpressionConfiguration context, Object obj) {
        addEntryInternal(list, context, obj);
    }

    private static void addEntryInternal(List list, ExpressionConfiguration context, Object obj) {
        list.add(new EvaluationValue(obj, context));
    }
}
