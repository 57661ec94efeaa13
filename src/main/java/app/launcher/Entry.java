package app.launcher;

import java.io.File;
import java.util.List;

/** One entry of a DiskCache: its files and the editor that holds it. */
public final class Entry {
    public final List<File> cleanFiles;
    public Object currentEditor;
    public boolean readable;
    public boolean pendingRemoval;

    public Entry(List<File> cleanFiles) {
        this.cleanFiles = cleanFiles;
    }
}
