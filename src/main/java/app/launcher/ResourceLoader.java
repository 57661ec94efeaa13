package app.launcher;

import android.content.Context;

/** Loads the value cached under an id. */
public interface ResourceLoader {
    /**
     * The context is given on each call; the int returned is the cached value.
     */
    int loadResource(Context context, int id);
}
