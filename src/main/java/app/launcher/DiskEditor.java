package app.launcher;

import java.util.List;

/** A small disk cache whose snapshots are edited through SpatialAudioController (kind 4). */
public final class DiskEditor {
    public final Tracker tracker = new Tracker();

    /** A failed edit deletes the value files that the editor wrote; either way the snapshot is released. */
    public static void finish(DiskEditor editor, SpatialAudioController edit, boolean success) {
        synchronized (editor) {
            CacheSnapshot snapshot = (CacheSnapshot) edit.host;
            boolean[] written = (boolean[]) edit.key;
            List<CacheHandle> values = snapshot.values;
            // The loop runs only for a failed edit; written[i] marks the value files this editor
            // wrote.
            for (int i = 0; !success && i < values.size(); i++) {
                if (written[i]) {
                    values.get(i).file.delete();
                }
            }
            // Released on both outcomes, under the editor's lock.
            snapshot.currentEditor = null;
        }
    }
}
