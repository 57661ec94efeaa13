package app.launcher;

import android.content.Context;

/** Settings of a database to build: context, class and file name. */
public class DatabaseBuilder {
    /**
     * The context is stored as given, not converted to the application context.
     */
    public final Context context;
    public final Class klass;
    public final String name;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }
}
