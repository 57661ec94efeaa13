/*
 * Wraps one delegate object, chosen by constructor, and forwards each interface method by casting
 * that delegate to the type the method needs. A method called on a wrapper built for a different
 * delegate throws ClassCastException, so callers must pair methods with the matching constructor.
 * The protobuf-style write methods forward to a ProtoOutput, and the ProtoOutput constructor
 * points output.writer back at this wrapper so nested messages are written through it too. Kind 27
 * holds an EnumMap of consent sources per consent type, which parse and toString turn into and
 * back from a string beginning with "1".
 */
package app.launcher;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public final class DelegatingWrapper implements OutputTarget, SampleReader, InstanceProvider, ResultCallback, Stoppable, WriterHandle, BatchSubmitter, LayoutListenerFactory, ToolbarCallback, FlushableOutput {
    /**
     * Set by every constructor; in this class only toString reads it, to choose the consent-string
     * format for kind 27.
     */
    public final int kind;
    /**
     * Public and mutable; the no-argument constructor leaves it null, so any forwarding method on
     * such a wrapper throws NullPointerException.
     */
    public Object delegate;

    public DelegatingWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Builds a default delegate from the kind: 14 gives a ReadPosition, 15 a SingleSampleReader
     * for "image/png", 20 an ArrayList, 27 an empty EnumMap, and any other value an ArrayDeque.
     */
    public DelegatingWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.delegate = new ReadPosition();
                return;
            case 15:
                this.delegate = new SingleSampleReader("image/png");
                return;
            case 20:
                this.delegate = new ArrayList<>();
                return;
            case 27:
                this.delegate = new EnumMap<>(ConsentType.class);
                return;
            default:
                this.delegate = new ArrayDeque<>();
        }
    }

    /**
     * Besides storing the output, sets output.writer to this wrapper, so schema.writeTo calls in
     * writeGroup and writeLengthDelimited route nested fields back through these methods.
     */
    public DelegatingWrapper(ProtoOutput output) {
        this.kind = 26;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.delegate = output;
        output.writer = this;
    }

    /**
     * API 25 and above use ContentInfoImpl25; older versions fall back to ContentInfoImplBase with
     * the same three arguments.
     */
    public DelegatingWrapper(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 8;
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new ContentInfoImpl25(uri, description, linkUri);
        } else {
            this.delegate = new ContentInfoImplBase(uri, description, linkUri, 7);
        }
    }

    public DelegatingWrapper(ClassLoader classLoader) {
        this.kind = 17;
        this.delegate = classLoader;
    }

    public DelegatingWrapper(TextView textView) {
        this.kind = 10;
        if (textView != null) {
            this.delegate = new TextViewHelper(textView);
            return;
        }
        throw new NullPointerException("textView cannot be null");
    }

    /**
     * Copies the entries into a fresh EnumMap, so later putState or setStatus calls do not change
     * the caller's map.
     */
    public DelegatingWrapper(EnumMap enumMap) {
        this.kind = 27;
        EnumMap enumMap2 = new EnumMap<>(ConsentType.class);
        this.delegate = enumMap2;
        enumMap2.putAll(enumMap);
    }

    public DelegatingWrapper(TaskSource taskSource) {
        this.kind = 19;
        this.delegate = taskSource;
    }

    /**
     * On API 30 and above the view is also stored on the controller; older versions get
     * InsetsControllerImplBase.
     */
    public DelegatingWrapper(View view) {
        this.kind = 7;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl30 controller = new InsetsControllerImpl30(view);
            controller.view = view;
            this.delegate = controller;
        } else {
            this.delegate = new InsetsControllerImplBase(view);
        }
    }

    /**
     * Wraps an existing platform controller directly, so the helper's view is null and only its
     * controller field is set.
     */
    public DelegatingWrapper(WindowInsetsController insetsController) {
        this.kind = 7;
        InsetsControllerImpl30 controller = new InsetsControllerImpl30(null);
        controller.controller = insetsController;
        this.delegate = controller;
    }

    public DelegatingWrapper(DataSource source) {
        this.kind = 0;
        this.delegate = source;
    }

    public DelegatingWrapper() {
        this.kind = 22;
    }

    public DelegatingWrapper(ObserverGroup group) {
        this.kind = 5;
        this.delegate = group;
    }

    // Expects "1" followed by one source code character per consent type.
    public static DelegatingWrapper parse(String s) {
        EnumMap map = new EnumMap<>(ConsentType.class);
        // Needs the leading '1' plus at least one character per consent type; extra trailing
        // characters are ignored. A shorter string or another first character gives an empty
        // kind-27 map.
        if (s.length() > ConsentType.values().length && s.charAt(0) == '1') {
            ConsentType[] types = ConsentType.values();
            int i = 1;
            for (ConsentType type : types) {
                int next = i + 1;
                char charAt = s.charAt(i);
                ConsentSource[] sources = ConsentSource.values();
                int length = sources.length;
                int i2 = 0;
                ConsentSource source;
                // Linear search over ConsentSource values for the character at position i; the
                // first matching code wins, and a character matching no code maps that type to
                // UNSET.
                while (true) {
                    if (i2 >= length) {
                        source = ConsentSource.UNSET;
                        break;
                    }
                    source = sources[i2];
                    if (source.code == charAt) {
                        break;
                    }
                    i2++;
                }
                map.put(type, source);
                i = next;
            }
            return new DelegatingWrapper(map);
        }
        return new DelegatingWrapper(27);
    }

    @Override
    public void seek(long j) {
        ((SingleSampleReader) this.delegate).seek(j);
    }

    @Override
    public void attachOutput(SampleOutput output) {
        ((SingleSampleReader) this.delegate).attachOutput(output);
    }

    @Override
    public int readFrom(SampleInput input, ReadPosition position) throws IOException {
        return ((SingleSampleReader) this.delegate).readFrom(input, position);
    }

    @Override
    public void flush() {
        ((FlushableOutput) this.delegate).flush();
    }

    @Override
    public void writeRawVarint(int i) {
        ((FlushableOutput) this.delegate).writeRawVarint(i);
    }

    /**
     * Protobuf wire type 3 is start-group; writeEndGroup uses wire type 4 with the same field
     * number.
     */
    public void writeStartGroup(int i) {
        ((ProtoOutput) this.delegate).writeTag(i, 3);
    }

    public void writeEndGroup(int i) {
        ((ProtoOutput) this.delegate).writeTag(i, 4);
    }

    public void writeSFixed64(int i, long j) {
        ((ProtoOutput) this.delegate).writeFixed64(i, j);
    }

    /**
     * Protobuf gives int64 and uint64 the same varint encoding, so the bits pass through
     * unchanged.
     */
    public void writeInt64(int i, long j) {
        ((ProtoOutput) this.delegate).writeUInt64(i, j);
    }

    /**
     * Takes the most recently added pending request (pollLast), so requests are answered last-in
     * first-out. When nothing is pending, or no handler is registered for the request's ownerId,
     * the event is dropped.
     */
    @Override
    public void dispatchPending(Object obj) {
        ResultEvent event = (ResultEvent) obj;
        PendingRequest request = (PendingRequest) ((RequestTracker) this.delegate).pending.pollLast();
        if (request == null) {
            toString();
            return;
        }
        ResultHandler handler = ((RequestTracker) this.delegate).registry.find(request.ownerId);
        if (handler != null) {
            handler.deliver(request.requestCode, event.code, event.payload);
        }
    }

    /**
     * Worked example: -1 gives (-1 >> 63) = -1 and (-1 << 1) = -2, and -1 ^ -2 = 1; 1 gives 0 ^ 2
     * = 2.
     */
    public void writeSInt64(int i, long j) {
        // ZigZag-encodes the value before writing it as a varint.
        ((ProtoOutput) this.delegate).writeUInt64(i, (j >> 63) ^ (j << 1));
    }

    /**
     * Copies the shared clock's elapsed time into the session as its base time, then calls
     * refresh(true).
     */
    public void updateTimestamp() {
        TimedSession session = (TimedSession) this.delegate;
        long j;
        // Holding the lock keeps the initialized flag and elapsedTime consistent with each other.
        // Before initialization the constant used instead is Long.MIN_VALUE + 1.
        synchronized (ClockState.lock) {
            if (ClockState.initialized) {
                j = ClockState.elapsedTime;
            } else {
                j = -9223372036854775807L;
            }
        }
        session.baseTime = j;
        session.refresh(true);
    }

    public void writeFixed64(int i, long j) {
        ((ProtoOutput) this.delegate).writeFixed64(i, j);
    }

    public void writeRawFixed32(int i, int i2) {
        ((ProtoOutput) this.delegate).writeFixed32(i, i2);
    }

    public void putState(ConsentType type, ConsentSource source) {
        ((EnumMap) this.delegate).put(type, source);
    }

    /**
     * The parameter order is (value, field), unlike the other write methods. The raw IEEE bits are
     * written as a fixed64 field.
     */
    public void writeDouble(double d, int i) {
        ProtoOutput output = (ProtoOutput) this.delegate;
        output.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    /**
     * Writes a varint tag (wire type 0), then a single byte 1 or 0, which is already the complete
     * varint for those values.
     */
    public void writeBool(int i, boolean z) {
        int i2;
        ProtoOutput output = (ProtoOutput) this.delegate;
        output.writeTag(i, 0);
        if (z) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        output.writeRawByte((byte) i2);
    }

    /**
     * Loads java.util.function.Consumer through the delegate class loader and creates a dynamic
     * proxy for it whose calls go to ConsumerHandler. It then registers the proxy via reflection
     * with addWindowLayoutInfoListener(Activity, Consumer). The returned subscription keeps the
     * remove method, the target and the same proxy, because unregistering needs that exact
     * instance.
     */
    public ListenerSubscription registerLayoutListener(Object obj, ValueType valueType, Activity activity, ValueCallback callback) {
        try {
            ConsumerHandler handler = new ConsumerHandler(valueType, callback);
            Object newProxyInstance = Proxy.newProxyInstance((ClassLoader) this.delegate, new Class[]{((ClassLoader) this.delegate).loadClass("java.util.function.Consumer")}, handler);
            obj.getClass().getMethod("addWindowLayoutInfoListener", new Class[]{Activity.class, ((ClassLoader) this.delegate).loadClass("java.util.function.Consumer")}).invoke(obj, new Object[]{activity, newProxyInstance});
            Method method = obj.getClass().getMethod("removeWindowLayoutInfoListener", new Class[]{((ClassLoader) this.delegate).loadClass("java.util.function.Consumer")});
            return new ListenerSubscription(method, obj, newProxyInstance);
        } catch (Throwable e) {
            // rethrow always throws, so this throw only satisfies the compiler; checked reflection
            // exceptions escape unwrapped.
            throw rethrow(e);
        }
    }

    public void writeUInt64(int i, long j) {
        ((ProtoOutput) this.delegate).writeUInt64(i, j);
    }

    /**
     * The raw float bits are written as a fixed32 field.
     */
    public void writeFloat(int i, float f) {
        ProtoOutput output = (ProtoOutput) this.delegate;
        output.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    /**
     * Does nothing unless the host is enabled. The session id is the start time in seconds:
     * timestampMillis 1700000123456 gives _sid 1700000123.
     */
    public void startSession(long timestampMillis) {
        MeasurementLog log;
        ((MeasurementService) this.delegate).checkOnWorkerThread();
        if (((ServiceHost) ((MeasurementService) this.delegate).host).isEnabled()) {
            ((MeasurementService) this.delegate).getPrefs().lastEventTime.update(timestampMillis);
            DefaultClock clock = (DefaultClock) ((MeasurementService) this.delegate).getClock();
            clock.getClass();
            // The elapsed-realtime reading is used only for the verbose log line.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            log = ((MeasurementService) this.delegate).getLog();
            Long valueOf = Long.valueOf(elapsedRealtime);
            log.verbose.logValue("Session started, time", valueOf);
            Long sessionId = Long.valueOf(timestampMillis / 1000);
            ((MeasurementService) this.delegate).getEvents().setUserProperty("auto", "_sid", sessionId, timestampMillis);
            MeasurementPrefs prefs = ((MeasurementService) this.delegate).getPrefs();
            prefs.sessionId.update(sessionId.longValue());
            ((MeasurementService) this.delegate).getPrefs().sessionExpired.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId.longValue());
            ((MeasurementService) this.delegate).getEvents().logEvent(timestampMillis, bundle, "auto", "_s");
            String referrer = ((MeasurementService) this.delegate).getPrefs().referrer.getValue();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                ((MeasurementService) this.delegate).getEvents().logEvent(timestampMillis, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * Walks the list from last to first and skips null or hidden items. Start and end are divided
     * by 100 and offset by 360: start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25.
     */
    public void drawPathItems(Path path) {
        int size = ((List) this.delegate).size();
        while (true) {
            size--;
            if (size >= 0) {
                TrimPathItem item = (TrimPathItem) ((List) this.delegate).get(size);
                if (item != null && !item.hidden) {
                    PathUtils.applyTrimPath(path, item.start.getFloatValue() / 100.0f, item.end.getFloatValue() / 100.0f, item.offset.getFloatValue() / 360.0f);
                }
            } else {
                return;
            }
        }
    }

    public void writeVarint32(int i, int i2) {
        ((ProtoOutput) this.delegate).writeUInt32(i, i2);
    }

    /**
     * The nested message sits between a start-group and an end-group tag with the same field
     * number. Its fields go through output.writer, which is this wrapper when it was built by the
     * ProtoOutput constructor.
     */
    public void writeGroup(int i, Schema schema, Object obj) {
        ProtoOutput output = (ProtoOutput) this.delegate;
        ProtoMessage message = (ProtoMessage) obj;
        output.writeTag(i, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(i, 4);
    }

    /**
     * Reads the package name from the Context returned by the wrapped provider, and throws rather
     * than returning null.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((ContextProvider) this.delegate).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * Worked example: -2 gives (-2 >> 31) = -1 and (-2 << 1) = -4, and -1 ^ -4 = 3.
     */
    public void writeSInt32(int i, int i2) {
        ProtoOutput output = (ProtoOutput) this.delegate;
        // ZigZag-encodes the value before writing it as a varint.
        output.writeUInt32(i, (i2 >> 31) ^ (i2 << 1));
    }

    public void writeFixed32(int i, int i2) {
        ((ProtoOutput) this.delegate).writeFixed32(i, i2);
    }

    public void writeInt32(int i, int i2) {
        ((ProtoOutput) this.delegate).writeInt32(i, i2);
    }

    /**
     * Runs on the worker thread and requires initialization. Order matters: the timeout test runs
     * before lastEventTime is overwritten with this timestamp.
     */
    public void handleSessionTimeout(boolean z, long timestampMillis) {
        ((MeasurementService) this.delegate).checkOnWorkerThread();
        ((MeasurementService) this.delegate).checkInitialized();
        if (((MeasurementService) this.delegate).getPrefs().isSessionTimedOut(timestampMillis)) {
            ((MeasurementService) this.delegate).getPrefs().sessionExpired.set(true);
            ((MeasurementService) this.delegate).getSessionStore().reset();
        }
        ((MeasurementService) this.delegate).getPrefs().lastEventTime.update(timestampMillis);
        // The flag may also have been set earlier, for example by checkForeground, so a session
        // can start here even when this call found no timeout.
        if (((MeasurementService) this.delegate).getPrefs().sessionExpired.get()) {
            startSession(timestampMillis);
        }
    }

    public void checkForeground() {
        ((MeasurementService) this.delegate).checkOnWorkerThread();
        MeasurementPrefs prefs = ((MeasurementService) this.delegate).getPrefs();
        ((DefaultClock) ((MeasurementService) this.delegate).getClock()).getClass();
        // Marks the session expired on timeout, but starts a new one only when the process
        // importance is IMPORTANCE_FOREGROUND.
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            ((MeasurementService) this.delegate).getPrefs().sessionExpired.set(true);
            // getMyMemoryState fills in this process's importance, which decides whether a new
            // session starts right away.
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                ((MeasurementService) this.delegate).getLog().verbose.log("Detected application was in foreground");
                ((DefaultClock) ((MeasurementService) this.delegate).getClock()).getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * The batch runs later as a BatchTask on the serial executor, in enqueue order with other
     * tasks on it.
     */
    public void submitBatch(BatchKey key, List list) {
        ((SerialExecutor) this.delegate).enqueue(new BatchTask(key, list));
    }

    @Override
    public void onStop() {
    }

    /**
     * For kind 27 the output is "1" followed by one code per consent type in enum order, with
     * missing entries written as UNSET, so parse reads it back to the same map. Other kinds use
     * Object.toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb;
        switch (this.kind) {
            case 27:
                sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.delegate).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Writes wire type 2, then a length prefix taken from getSerializedSize, then the body. That
     * size must equal the bytes schema.writeTo produces, or readers will misframe the following
     * fields.
     */
    public void writeLengthDelimited(int i, Schema schema, Object obj) {
        ProtoOutput output = (ProtoOutput) this.delegate;
        ProtoMessage message = (ProtoMessage) obj;
        output.writeTag(i, 2);
        output.writeUInt32NoTag(((AbstractProtoMessage) message).getSerializedSize(schema));
        schema.writeTo(message, output.writer);
    }

    public void writeMessageField(int i, ByteData data) {
        ProtoOutput output = (ProtoOutput) this.delegate;
        output.writeTag(i, 2);
        output.writeBytesNoTag(data);
    }

    /**
     * Maps a numeric status to a source: -30 is TCF, -20 and 0 are API, -10 is MANIFEST and 30 is
     * INITIALIZATION. Any other value, such as 10, stores UNSET.
     */
    public void setStatus(ConsentType type, int status) {
        ConsentSource source = ConsentSource.UNSET;
        if (status != -30) {
            if (status != -20) {
                if (status == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (status != 0) {
                    if (status == 30) {
                        source = ConsentSource.INITIALIZATION;
                    }
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.delegate).put(type, source);
    }

    public void writeSFixed32(int i, int i2) {
        ProtoOutput output = (ProtoOutput) this.delegate;
        output.writeFixed32(i, i2);
    }

    /**
     * The wrapper itself serves as the writer handle.
     */
    @Override
    public WriterHandle getWriter() {
        return this;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so th is thrown as it is. The RuntimeException
        // return type exists only so callers can write "throw rethrow(e)".
        throw (T) th;
    }
}
