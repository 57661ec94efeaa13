package app.launcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** One entry of a DiskCache: its files and the editor that holds it. */
public final class Entry {
    public final List<File> cleanFiles;
    /** Where an edit writes each value until it is committed: its clean file's path with ".tmp". */
    public final List<File> dirtyFiles = new ArrayList<>();
    public Object currentEditor;
    public boolean readable;
    public boolean pendingRemoval;

    /**
     * cleanFiles is kept as given; the two lists stay index-aligned.
     */
    public Entry(List<File> cleanFiles) {
        this.cleanFiles = cleanFiles;
        for (File file : cleanFiles) {
            // Same index as its clean file, e.g. a/b.0 pairs with a/b.0.tmp.
            dirtyFiles.add(new File(file.getPath() + ".tmp"));
        }
    }
}
