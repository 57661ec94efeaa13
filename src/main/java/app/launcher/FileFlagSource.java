package app.launcher;

import java.io.File;

/** Overrides held in a file, or already read from one. */
public final class FileFlagSource implements FlagSource {
    /**
     * Either a File still to read or a FlagSnapshot already read; getFile returns whichever was
     * given.
     */
    private final Object value;

    public FileFlagSource(File file) {
        this.value = file;
    }

    public FileFlagSource(FlagSnapshot snapshot) {
        this.value = snapshot;
    }

    @Override
    public boolean hasOverride() {
        return true;
    }

    @Override
    public Object getFile() {
        return value;
    }
}
