package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import okhttp3.internal.io.FileSystem;
import okio.Buffer;
import okio.Sink;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The disk-cache editors of SpatialAudioController: a committed edit keeps its file, an aborted one loses it and leaves the committed value. */
public class DiskCacheEditTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void editorWritesEntryFileAndAbortDeletesIt() throws Exception {
        File file = new File(folder.getRoot(), "entry.0");
        Entry entry = new Entry(List.of(file));
        SpatialAudioController editor = new SpatialAudioController(new DiskCache(FileSystem.SYSTEM, true), entry);
        // Each editor is set as the entry's current editor before it writes, and the second edit
        // and the snapshot edit follow the same order.
        entry.currentEditor = editor;
        try (Sink sink = editor.openFileAt(0)) {
            // The count of 2 is the two UTF-8 bytes of "hi", so the whole buffer is written.
            sink.write(new Buffer().writeUtf8("hi"), 2);
        }
        editor.commitChanges();
        // Commit marks the entry readable and leaves the written bytes in entry.0.
        assertTrue(entry.readable);
        assertEquals("hi", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // A later edit writes beside the committed value, which stays as it was when the edit is aborted.
        SpatialAudioController second = new SpatialAudioController(new DiskCache(FileSystem.SYSTEM, true), entry);
        entry.currentEditor = second;
        try (Sink sink = second.openFileAt(0)) {
            sink.write(new Buffer().writeUtf8("xx"), 2);
        }
        second.abort();
        assertEquals("hi", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        CacheHandle value = new CacheHandle(new File(folder.getRoot(), "value.0"));
        CacheSnapshot snapshot = new CacheSnapshot(List.of(value));
        // Here the editable file is created as soon as it is asked for, and aborting removes it.
        SpatialAudioController edit = new SpatialAudioController(new DiskEditor(), snapshot);
        snapshot.currentEditor = edit;
        assertTrue(edit.getEditableEntry(0).file.exists());
        edit.abort();
        assertFalse(value.file.exists());
    }
}
