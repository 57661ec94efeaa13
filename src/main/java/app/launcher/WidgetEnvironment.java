package app.launcher;

import android.content.Context;

/** What turning provider info into widget entries needs: users, contexts, the cell grid and the label formatter. */
public final class WidgetEnvironment {
    /**
     * All fields are set once and never reassigned.
     */
    public final UserSource user;
    public final Context appContext;
    public final Context context;
    /**
     * registry and labelFormatter are untyped; callers cast them to the type they expect.
     */
    public final Object registry;
    public final Object labelFormatter;

    public WidgetEnvironment(UserSource user, Context appContext, Context context, Object registry, Object labelFormatter) {
        this.user = user;
        this.appContext = appContext;
        this.context = context;
        this.registry = registry;
        this.labelFormatter = labelFormatter;
    }
}
