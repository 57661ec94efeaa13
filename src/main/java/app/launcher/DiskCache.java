package app.launcher;

import java.io.File;
import java.io.IOException;

import okhttp3.internal.io.FileSystem;

/** A small disk cache whose entries are edited through SpatialAudioController (kind 7). */
public final class DiskCache {
    public final FileSystem fileSystem;
    public final boolean journalOpen;

    public DiskCache(FileSystem fileSystem, boolean journalOpen) {
        this.fileSystem = fileSystem;
        this.journalOpen = journalOpen;
    }

    /**
     * A successful edit moves the written files over the clean ones and makes the entry readable;
     * a failed one deletes them, leaving the clean files as they were.
     */
    public synchronized void completeEdit(SpatialAudioController editor, boolean success) {
        Entry entry = (Entry) editor.host;
        for (int i = 0; i < entry.dirtyFiles.size(); i++) {
            File dirty = entry.dirtyFiles.get(i);
            try {
                if (!success) {
                    fileSystem.delete(dirty);
                } else if (fileSystem.exists(dirty)) {
                    // A dirty file that was never written is skipped, which leaves its clean file
                    // as it was.
                    fileSystem.rename(dirty, entry.cleanFiles.get(i));
                }
            } catch (IOException ignored) {
                // A failed delete or rename marks the entry for removal, and the loop goes on with
                // the remaining files.
                entry.pendingRemoval = true;
            }
        }
        if (success) {
            entry.readable = true;
        }
        // Cleared after both success and failure, so a new edit can start.
        entry.currentEditor = null;
    }
}
