/*
 * Bundles several unrelated helpers, picked by the constructor's kind: a Spatializer wrapper (1),
 * a cached SharedPreferences string (5), a Context holder (2), a spillover buffer holder (6), and
 * disk-cache editors over DiskEditor/CacheSnapshot (4) or DiskCache/Entry (7). The fields host,
 * owner, key and closed take different types per kind, so each method may only run on the kind
 * whose types it casts to. Editors record written slots in a boolean array and finish once, under
 * the owning cache's lock.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.internal.io.FileSystem;
import okio.Sink;

public final class SpatialAudioController {
    // Tells which constructor built this instance; abort() and commitChanges() branch on it.
    public final int kind;
    /**
     * Per kind this is the Spatializer, the cached preference value, the Context, the buffer
     * reference, the snapshot or the entry.
     */
    public Object host;
    /**
     * For kind 1 this is whether the immersive audio level is nonzero, for kind 5 whether the
     * preference was loaded, for kind 6 the constructor flag, and for editors whether the edit has
     * finished.
     */
    public boolean closed;
    public Object owner;
    public Object key;

    public SpatialAudioController(Spatializer spatializer) {
        this.kind = 1;
        this.host = spatializer;
        this.closed = spatializer.getImmersiveAudioLevel() != 0;
    }

    public final void registerListener(StateListener listener, Looper looper) {
        // Registers only once: after owner and key are set, later calls do nothing. Callbacks run
        // by posting to a Handler on the given looper.
        if (this.owner == null && this.key == null) {
            this.owner = new StateListenerAdapter(listener);
            this.key = new Handler(looper);
            Spatializer spatializer = (Spatializer) this.host;
            Executor executor = ((Handler) this.key)::post;
            spatializer.addOnSpatializerStateChangedListener(executor, (Spatializer.OnSpatializerStateChangedListener) this.owner);
        }
    }

    public final boolean canSpatialize(androidx.media3.common.AudioAttributes audioAttributes, Format format) {
        boolean eac3Joc = "audio/eac3-joc".equals(format.sampleMimeType);
        int channelCount = format.channelCount;
        // A 16-channel audio/eac3-joc format is checked as 12 channels, so its channel mask is
        // built for 12; every other format keeps its own count.
        if (eac3Joc && format.channelCount == 16) {
            channelCount = 12;
        }
        // 16-bit PCM; the channel mask comes from the adjusted count.
        AudioFormat.Builder builder = new AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(Util.getAudioTrackChannelConfig(channelCount));
        // An unknown sample rate leaves the builder at its default rate.
        if (format.sampleRate != Format.NO_VALUE) {
            builder.setSampleRate(format.sampleRate);
        }
        return ((Spatializer) this.host).canBeSpatialized(audioAttributes.getAudioAttributesV21().audioAttributes, builder.build());
    }

    public SpatialAudioController(PrefsProvider prefs, String key) {
        this.kind = 5;
        Checks.checkNotNull(key);
        this.owner = prefs;
        this.key = key;
    }

    public final String getStoredString() {
        // The first call reads the preference, null included, and caches it in host; later calls
        // return that copy without reading storage.
        if (this.closed) {
            return (String) this.host;
        }
        this.closed = true;
        String stored = ((PrefsProvider) this.owner).preferences().getString((String) this.key, null);
        this.host = stored;
        return stored;
    }

    public final void setStoredString(String value) {
        SharedPreferences.Editor editor = ((PrefsProvider) this.owner).preferences().edit();
        editor.putString((String) this.key, value);
        // apply() queues the write rather than blocking on it.
        editor.apply();
        this.host = value;
    }

    public SpatialAudioController(Context context) {
        this.kind = 2;
        this.host = context;
    }

    public SpatialAudioController(CacheOwner owner, boolean z) {
        this.kind = 6;
        this.owner = owner;
        this.key = new AtomicReference<>(null);
        this.closed = z;
        // The buffer holds 8192 when the flag is set and 1024 otherwise.
        SpilloverCache spilloverCache = new SpilloverCache(z ? 8192 : 1024);
        this.host = new AtomicMarkableReference<>(spilloverCache, false);
    }

    public SpatialAudioController(DiskEditor editor, CacheSnapshot snapshot) {
        this.kind = 4;
        this.owner = editor;
        this.host = snapshot;
        // Records which of the two value slots this edit has touched.
        this.key = new boolean[2];
    }

    public final void commitChanges() {
        // Kind 4 finishes through commitEdit, while the default branch treats owner as DiskCache
        // and host as Entry, as kind 7 sets them.
        switch (this.kind) {
            case 4:
                commitEdit(true);
                return;
            default: {
                DiskCache cache = (DiskCache) this.owner;
                synchronized (cache) {
                    if (this.closed) {
                        // Finishing twice throws. The cache completes the edit only if the entry
                        // still names this editor as current, but closed is set either way.
                        throw new IllegalStateException("Check failed.");
                    }
                    if (AppServices.areEqual(((Entry) this.host).currentEditor, this)) {
                        cache.completeEdit(this, true);
                    }
                    this.closed = true;
                }
                return;
            }
        }
    }

    public final void abort() {
        switch (this.kind) {
            case 4:
                // Mirrors commitChanges, passing false instead of true as the completion flag.
                commitEdit(false);
                return;
            default: {
                DiskCache cache = (DiskCache) this.owner;
                synchronized (cache) {
                    if (this.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (AppServices.areEqual(((Entry) this.host).currentEditor, this)) {
                        cache.completeEdit(this, false);
                    }
                    this.closed = true;
                }
                return;
            }
        }
    }

    public final void commitEdit(boolean complete) {
        DiskEditor editor = (DiskEditor) this.owner;
        synchronized (editor) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            // An editor the snapshot no longer lists as current just closes without calling
            // finish.
            if (AppServices.areEqual(((CacheSnapshot) this.host).currentEditor, this)) {
                DiskEditor.finish(editor, this, complete);
            }
            this.closed = true;
        }
    }

    public SpatialAudioController(DiskCache cache, Entry entry) {
        this.kind = 7;
        this.owner = cache;
        this.host = entry;
        this.key = entry.readable ? null : new boolean[2];
    }

    public final CacheHandle getEditableEntry(int position) {
        CacheHandle fileHandle;
        DiskEditor editor = (DiskEditor) this.owner;
        synchronized (editor) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) this.key)[position] = true;
            fileHandle = ((CacheSnapshot) this.host).values.get(position);
            Tracker tracker = editor.tracker;
            if (!tracker.contains(fileHandle)) {
                Reporter.report(tracker.removalTask(fileHandle));
            }
        }
        return fileHandle;
    }

    /**
     * Unlike the other finishers, this takes no lock and neither checks nor sets closed. If this
     * is still the entry's editor, it completes with false while the journal is open and otherwise
     * flags the entry for removal.
     */
    public final void commit() {
        DiskCache cache = (DiskCache) this.owner;
        boolean journalOpen = cache.journalOpen;
        if (AppServices.areEqual(((Entry) this.host).currentEditor, this)) {
            if (journalOpen) {
                cache.completeEdit(this, false);
            } else {
                ((Entry) this.host).pendingRemoval = true;
            }
        }
    }

    public final Sink openFileAt(int position) {
        DiskCache cache = (DiskCache) this.owner;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            if (AppServices.areEqual(((Entry) this.host).currentEditor, this)) {
                // Readable entries have a null key array, so only unreadable ones record the
                // written slot.
                if (!((Entry) this.host).readable) {
                    ((boolean[]) this.key)[position] = true;
                }
                // The value is written to its scratch file; committing the edit moves it over the clean one.
                File dirtyFile = ((Entry) this.host).dirtyFiles.get(position);
                try {
                    return new QuietSink(cache.fileSystem.sink(dirtyFile), new EditorAction(cache, 21, this), 1);
                } catch (FileNotFoundException unused) {
                    // If the scratch file can't be opened, a BlankSink is returned instead of
                    // throwing.
                    return new BlankSink();
                }
            }
            // An editor that is no longer current for the entry also gets a BlankSink.
            return new BlankSink();
        }
    }
}
