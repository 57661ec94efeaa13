package app.launcher;

import java.io.File;

/** The file of one value of a CacheSnapshot. */
public final class CacheHandle {
    public final File file;

    public CacheHandle(File file) {
        // Holds the path only; nothing here opens or checks the file.
        this.file = file;
    }
}
