package app.launcher;

import kotlin.Unit;

/** Run when an editor's sink fails: the editor is detached from its entry. */
public final class EditorAction implements DatabaseMigration {
    public final DiskCache cache;
    public final int kind;
    public final SpatialAudioController editor;

    public EditorAction(DiskCache cache, int kind, SpatialAudioController editor) {
        this.cache = cache;
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public Object invoke(Object error) {
        // Locks the cache itself, so the commit cannot interleave with other code synchronized on
        // the same cache.
        synchronized (cache) {
            editor.commit();
        }
        return Unit.INSTANCE;
    }
}
