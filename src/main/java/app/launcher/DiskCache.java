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

    /** A successful edit makes the entry readable; a failed one of an unreadable entry deletes its files. */
    public synchronized void completeEdit(SpatialAudioController editor, boolean success) {
        Entry entry = (Entry) editor.host;
        if (success) {
            entry.readable = true;
        } else if (!entry.readable) {
            for (File file : entry.cleanFiles) {
                try {
                    fileSystem.delete(file);
                } catch (IOException ignored) {
                    entry.pendingRemoval = true;
                }
            }
        }
        entry.currentEditor = null;
    }
}
