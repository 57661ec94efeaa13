/*
 * Pairs two untyped references, primary and secondary, whose meaning depends on the constructor
 * that built the instance. Each method casts them to the types it expects, so a method works only
 * on a holder built for it; otherwise the casts fail. The pairs include a file channel with its
 * lock, a byte buffer with a data stream writing into it, a canvas with a paint, a pending trigger
 * with its trigger state, a sparse int cache, a map with a list, and a flow state with a lifecycle
 * observer. acquireFileLock makes the holder that releaseLock frees, and serializeMessage and
 * renderBitmap reuse their shared buffer or canvas on every call.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Handler;
import android.util.SparseIntArray;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

public final class ObjectHolder implements RequestFactory, InstanceProvider {
    public final Object primary;
    public final Object secondary;

    public ObjectHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public ObjectHolder(TriggerState triggerState, PendingTrigger pendingTrigger) {
        this.primary = pendingTrigger;
        this.secondary = triggerState;
    }

    public ObjectHolder(ConfigSource configSource) {
        this.primary = configSource;
        this.secondary = new HashMap();
    }

    /**
     * Mode 3 gives a buffer with a DataOutputStream over it, used by serializeMessage. Mode 4
     * gives a filtered Canvas and a Paint, used by renderBitmap. Any other value gives an empty
     * HashMap and ArrayList, used by storeEntry.
     */
    public ObjectHolder(int i) {
        if (i != 3) {
            if (i != 4) {
                this.primary = new HashMap();
                this.secondary = new ArrayList();
                return;
            }
            Canvas canvas = new Canvas();
            canvas.setDrawFilter(new PaintFlagsDrawFilter(4, 2));
            this.primary = canvas;
            this.secondary = new Paint();
            return;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
        this.primary = byteArrayOutputStream;
        this.secondary = new DataOutputStream(byteArrayOutputStream);
    }

    /**
     * Opens a lock file in the app's files directory, creating it if absent, and blocks in lock()
     * until it holds an exclusive lock. The returned holder keeps the channel as primary and the
     * lock as secondary, the layout releaseLock expects. Any failure returns null.
     */
    public static ObjectHolder acquireFileLock(Context context) {
        FileLock fileLock = null;
        FileChannel fileChannel = null;
        try {
            File filesDir = context.getFilesDir();
            File file = new File(filesDir, "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            // If this process already holds an overlapping lock, this throws
            // OverlappingFileLockException, which is caught below like an I/O failure.
            fileLock = fileChannel.lock();
            return new ObjectHolder(fileChannel, fileLock);
        } catch (IOException ignored) {
        } catch (Error ignored) {
        } catch (OverlappingFileLockException ignored) {
        }
        // The lock could not be taken: free whatever was acquired so far
        if (fileLock != null) {
            // Errors while releasing or closing are ignored so cleanup still reaches the channel
            // and the method ends with null.
            try {
                fileLock.release();
            } catch (IOException ignored) {
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Resets the shared buffer first so the result holds only this message. Calls on one instance
     * must not overlap. Layout: name, a 0 byte, value (null becomes empty), a 0 byte, an 8-byte
     * timestamp, an 8-byte id, then the raw payload. For example, name "ab", a null value and a
     * 3-byte payload give 2+1+0+1+8+8+3 = 23 bytes.
     */
    public final byte[] serializeMessage(MessageRecord messageRecord) {
        Object buffer = this.primary;
        ((ByteArrayOutputStream) buffer).reset();
        try {
            String name = messageRecord.name;
            DataOutputStream dataOutputStream = (DataOutputStream) this.secondary;
            String value = messageRecord.value;
            if (value == null) {
                value = "";
            }
            // Strings are written null-terminated
            dataOutputStream.writeBytes(name);
            ((DataOutputStream) this.secondary).writeByte(0);
            ((DataOutputStream) this.secondary).writeBytes(value);
            ((DataOutputStream) this.secondary).writeByte(0);
            ((DataOutputStream) this.secondary).writeLong(messageRecord.timestamp);
            ((DataOutputStream) this.secondary).writeLong(messageRecord.id);
            ((DataOutputStream) this.secondary).write(messageRecord.payload);
            ((DataOutputStream) this.secondary).flush();
            return ((ByteArrayOutputStream) buffer).toByteArray();
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers handle nothing.
            throw new RuntimeException(e);
        }
    }

    /**
     * Expects a holder from acquireFileLock and releases the lock before closing its channel.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Creates an i-by-i ARGB_8888 bitmap and points the shared canvas at it while block draws
     * through a RenderCallback. It then detaches the canvas so the canvas keeps no reference to
     * the returned bitmap.
     */
    public final BitmapHolder renderBitmap(int i, Function1 block) {
        Bitmap bitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);
        Canvas canvas = (Canvas) primary;
        canvas.setBitmap(bitmap);
        block.invoke(new RenderCallback(this, i));
        canvas.setBitmap(null);
        return new BitmapHolder(bitmap);
    }

    /**
     * Clears the pending state and the retry flag. If the validator rejects ACTIVE, it cancels
     * retries and records the throwable. Otherwise it requeues this holder's trigger and retries
     * with a doubling delay. With a delay of 32, this call schedules 32 and stores 64, and the
     * next schedules 64 and stores 128. The call after that finds 128 above 64, resets to 1 and
     * only logs a warning, with nothing scheduled.
     */
    public final void onRegisterFailed(Throwable throwable) {
        TriggerState triggerState = (TriggerState) this.secondary;
        triggerState.clearPending();
        TriggerState triggerState2 = (TriggerState) this.secondary;
        triggerState2.retryScheduled = false;
        if (!triggerState2.getValidator().validate(null, Status.ACTIVE)) {
            ((TriggerState) this.secondary).cancelRetry();
            ((TriggerState) this.secondary).getLogger().exceptionSink.record("registerTriggerAsync failed with throwable", throwable);
            return;
        }
        ((TriggerState) this.secondary).getPendingTriggers().add((PendingTrigger) this.primary);
        TriggerState triggerState3 = (TriggerState) this.secondary;
        if (triggerState3.retryDelaySeconds > 64) {
            triggerState3.retryDelaySeconds = 1;
            Logger logger = triggerState3.getLogger();
            LogValue appIdValue = Logger.createValue(((TriggerState) this.secondary).getClock().nowMillis());
            LogValue throwableValue = Logger.createValue(throwable.toString());
            logger.sink.warn(appIdValue, throwableValue, "registerTriggerAsync failed. May try later. App ID, throwable");
            return;
        }
        Logger logger2 = triggerState3.getLogger();
        LogValue appIdValue2 = Logger.createValue(((TriggerState) this.secondary).getClock().nowMillis());
        LogValue delayValue = Logger.createValue(String.valueOf(((TriggerState) this.secondary).retryDelaySeconds));
        LogValue throwableValue2 = Logger.createValue(throwable.toString());
        logger2.sink.error("registerTriggerAsync failed. App ID, delay in seconds, throwable", appIdValue2, delayValue, throwableValue2);
        TriggerState triggerState4 = (TriggerState) this.secondary;
        int delaySeconds = triggerState4.retryDelaySeconds;
        if (triggerState4.retryTimer == null) {
            TriggerState triggerState5 = (TriggerState) this.secondary;
            // The retry timer is created on first use and reused for later failures.
            triggerState5.retryTimer = new RetryTimer(triggerState5, (TimerHost) triggerState5.timerCallback, 0);
        }
        triggerState4.retryTimer.schedule(delaySeconds * 1000);
        // Exponential backoff for the next attempt
        ((TriggerState) this.secondary).retryDelaySeconds <<= 1;
    }

    /**
     * Returns the cached value for the key's id, where -1 marks a miss. On a miss, a larger id
     * already cached as 0 makes the result 0 without loading. For example, with a cache of {5:0},
     * id 3 gives 0 but id 7 loads. The value is cached either way, though a loaded -1 still reads
     * as a miss on the next call.
     */
    public final int resolveCachedValue(Context context, CacheKey key) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(key);
        int id = key.getId();
        int value = ((SparseIntArray) primary).get(id, -1);
        if (value == -1) {
            boolean needsLoad = true;
            int i = 0;
            while (true) {
                SparseIntArray sparseIntArray = (SparseIntArray) primary;
                if (i >= sparseIntArray.size()) {
                    break;
                }
                int otherId = sparseIntArray.keyAt(i);
                // A higher id already cached as 0 means this one resolves to 0 as well
                if (otherId > id && sparseIntArray.get(otherId) == 0) {
                    needsLoad = false;
                    break;
                }
                i++;
            }
            if (needsLoad) {
                value = ((ResourceLoader) secondary).loadResource(context, id);
            } else {
                value = 0;
            }
            ((SparseIntArray) primary).put(id, value);
        }
        return value;
    }

    /**
     * requireNonNull rejects a null value before the map changes. The key then leaves the list,
     * and only its first equal element is removed.
     */
    public final void storeEntry(String key, Object value) {
        Map map = (Map) primary;
        Objects.requireNonNull(value);
        map.put(key, value);
        ((List) secondary).remove(key);
    }

    /**
     * Builds an UpdateManager from the module's context and the key that secondary provides. A
     * null context throws before that provider is asked for anything.
     */
    @Override
    public final Object get() {
        Context context = ((ModuleProvider) primary).module.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Object apiKey = ((InstanceProvider) secondary).get();
        return new UpdateManager(context, (ApiKey) apiKey);
    }

    /**
     * Type 0 posts an EventRunnable with the event payload. Any other type posts a
     * ProgressRunnable with the type and a fixed 3. Both run later on the Handler's thread, not
     * inline.
     */
    public final void dispatchEvent(HandlerEvent event) {
        int type = event.type;
        if (type == 0) {
            DelegatingWrapper wrapper = (DelegatingWrapper) primary;
            ((Handler) secondary).post(new EventRunnable(this, wrapper, event.payload, 0));
        } else {
            DelegatingWrapper wrapper = (DelegatingWrapper) primary;
            Handler handler = (Handler) secondary;
            handler.post(new ProgressRunnable(this, wrapper, type, 3, 0));
        }
    }

    @Override
    public final DispatchContext newRequest(HandlerResult result) {
        DispatchContext requestContext = ((DispatchContext) primary).createContext();
        String tag = (String) secondary;
        requestContext.attachRequest(tag, result);
        return requestContext;
    }

    /**
     * primary is set before registering because observeForever can deliver the current value at
     * once. The observer is never removed automatically. The lifecycle must be a
     * DefaultLifecycleHost, or the cast fails.
     */
    public ObjectHolder(LifecycleHost lifecycle, FlowState state) {
        primary = state;
        secondary = new ChangeObserver(0, this);
        ((DefaultLifecycleHost) lifecycle).currentState.observeForever((Observer) secondary);
    }

    /**
     * Starts with an empty SparseIntArray, which resolveCachedValue fills.
     */
    public ObjectHolder() {
        LockMode mode = LockMode.DEFAULT;
        primary = new SparseIntArray();
        secondary = mode;
    }

}
