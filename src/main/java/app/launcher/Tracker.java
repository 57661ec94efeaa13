package app.launcher;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;

/** The file operations of a DiskEditor cache. */
public final class Tracker {
    public boolean contains(CacheHandle handle) {
        // Any existing file counts, even an empty one.
        return handle.file.exists();
    }

    /** Opens the handle's file for writing, which creates it empty. */
    public Closeable removalTask(CacheHandle handle) {
        try {
            handle.file.getParentFile().mkdirs();
            // This truncates any existing file. If mkdirs failed, the open throws, wrapped as
            // IllegalStateException.
            return new FileOutputStream(handle.file);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
