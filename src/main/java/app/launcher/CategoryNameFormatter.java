package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

import kotlin.jvm.functions.Function1;

/** Writes one SQL CASE branch mapping a category's name to its stored int. */
public final class CategoryNameFormatter extends LambdaBase implements Function1 {
    public static final CategoryNameFormatter instance = new CategoryNameFormatter();

    public CategoryNameFormatter() {
        // Arity 1: invoke takes a single category.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        NotificationCategory category = (NotificationCategory) o;
        // A category named msg that is stored as 2 gives: WHEN 'msg' THEN 2.
        return "WHEN '" + category.getAsString() + "' THEN " + category.getAsInt();
    }
}
