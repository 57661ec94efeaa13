package app.launcher;

import android.util.LruCache;

import kotlin.jvm.functions.Function0;

/** Makes the Sesame shortcut cache. */
public final class LruCacheInitializer implements Function0<Object> {
    public static final LruCacheInitializer INSTANCE = new LruCacheInitializer();

    @Override
    public Object invoke() {
        // Holds at most 64 entries, each counting as one because sizeOf isn't overridden.
        return new LruCache<String, ShortcutEntry>(64);
    }
}
