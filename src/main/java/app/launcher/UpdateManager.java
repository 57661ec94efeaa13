package app.launcher;

import android.content.Context;

/** Checks for app updates under an API key. */
public final class UpdateManager {
    /**
     * Both fields are set once here and never reassigned.
     */
    public final Context context;
    public final ApiKey apiKey;

    public UpdateManager(Context context, ApiKey apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }
}
