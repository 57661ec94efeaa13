package app.launcher;

import android.content.Context;

import java.io.File;

/** Storage in a context's files directory. */
public final class ContextStorage {
    public final Context context;

    public ContextStorage(Context context) {
        this.context = context;
    }

    public File file(String name) {
        // Only builds the path; the file isn't created or checked.
        return new File(context.getFilesDir(), name);
    }
}
