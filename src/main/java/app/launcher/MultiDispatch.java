/*
 * Packs many unrelated callbacks into one class: each instance stores a kind code and a target
 * object, and every method casts the target to the type it needs and forwards to it. The
 * constructor chosen sets both, sometimes building the target itself (audio attributes, a gesture
 * detector, a set or map). Methods such as handleResult and logEvent switch on kind to choose
 * between two behaviours. An instance must only receive calls meant for its kind; otherwise the
 * cast fails with ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.dash.DashManifestStaleException;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MultiDispatch implements Dispatcher, MenuPresenter, Sink, Lifecycle, Receiver, Listener, Reader, Stream, Menu {
    /**
     * Volatile, so a write from one thread is seen by reads on other threads without locking.
     */
    public static volatile MultiDispatch instance;
    // Selects which of the shared behaviours this instance performs.
    public int kind;
    /**
     * The object every method casts and delegates to; its type depends on the constructor used,
     * and it stays null for kind 19 and for the swipe-behaviour constructor.
     */
    public Object target;

    public MultiDispatch(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The target must be a ProfileInstallReceiver; the code becomes its result code, and for codes
     * 6 to 8 obj is expected to be a Throwable.
     */
    @Override
    public final void deliverResult(int i, Object obj) {
        if (i == 6 || i == 7 || i == 8) {
            Throwable th = (Throwable) obj;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public final void rethrowPending() {
        // The wrapper may throw first; if it does not, a stored stale-manifest exception is
        // thrown. Every throwable is rethrown unchanged through sneakyThrow, so no throws clause
        // is needed.
        try {
            ((RequestHolder) this.target).wrapper.rethrowPending();
            DashManifestStaleException dashManifestStaleException = ((RequestHolder) this.target).target;
            if (dashManifestStaleException != null) {
                throw dashManifestStaleException;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int readData(Source source, ReadPosition position) throws IOException {
        return ((Stream) this.target).readData(source, position);
    }

    @Override
    public final void attach(Owner owner) {
        ((Stream) this.target).attach(owner);
    }

    @Override
    public final int getCodeOf(Object obj) {
        // obj must be a Slot; the value is read straight from its field.
        return ((Slot) obj).codeValue;
    }

    @Override
    public final void handleResult(Object obj) {
        boolean booleanValue;
        // Kind 8 handles a map of string keys to booleans from a result callback; any other kind
        // handles a billing activity result.
        switch (this.kind) {
            case 8:
                Map<String, Boolean> map = (Map) obj;
                String[] strArr = (String[]) map.keySet().toArray(new String[0]);
                ArrayList arrayList = new ArrayList(map.values());
                int[] iArr = new int[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    if (((Boolean) arrayList.get(i)).booleanValue()) {
                        booleanValue = true;
                    } else {
                        booleanValue = false;
                    }
                    // A true entry becomes 0 and a false one -1, so for three entries true, false,
                    // true the array is 0, -1, 0.
                    iArr[i] = booleanValue ^ true ? -1 : 0;
                }
                // Takes the oldest pending request from the host's queue and reports its kind to
                // the listener; if the queue is empty nothing happens.
                Pending pending = (Pending) ((ComponentHost) this.target).target.pollFirst();
                if (pending != null) {
                    ((ComponentHost) this.target).listener.finishRequest(pending.kind);
                    return;
                }
                return;
            default:
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
                ActivityResult result = (ActivityResult) obj;
                proxyBillingActivityV2.getClass();
                Intent intent = result.getData();
                // The billing response code is taken from the returned intent.
                int i2 = zze.zzf(intent, "ProxyBillingActivityV2").getResponseCode();
                // Reads the activity's field named "zzd" by name, since it is not otherwise
                // reachable.
                ResultReceiver resultReceiver = (ResultReceiver) LibraryFields.read(proxyBillingActivityV2, ProxyBillingActivityV2.class, "zzd");
                if (resultReceiver != null) {
                    // A null intent sends null extras, so the receiver still gets the response
                    // code.
                    resultReceiver.send(i2, intent == null ? null : intent.getExtras());
                }
                int i3 = result.getResultCode();
                // This branch is taken unless the result code is -1 and the billing code is 0.
                if (i3 != -1 || i2 != 0) {
                    String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", new Object[]{Integer.valueOf(i3), Integer.valueOf(i2)});
                    Log.isLoggable("ProxyBillingActivityV2", 5);
                }
                // The activity finishes on every path, whatever the codes.
                proxyBillingActivityV2.finish();
                return;
        }
    }

    /**
     * The buffer offset is always 0, so the size counts from the buffer start.
     */
    @Override
    public final void queueInput(int i, int i2, long j, int i3) {
        ((MediaCodec) this.target).queueInputBuffer(i, 0, i2, j, i3);
    }

    @Override
    public final void seekTo(long j) {
        ((Stream) this.target).seekTo(j);
    }

    @Override
    public final void forwardMenuChange(MenuBuilder menuBuilder) {
        // Looks up the ActionMenuView's menu callback by field name and does nothing if none is
        // set.
        MenuBuilder.Callback menuPresenter = (MenuBuilder.Callback) LibraryFields.read(this.target, ActionMenuView.class, "mMenuBuilderCallback");
        if (menuPresenter != null) {
            menuPresenter.onMenuModeChange(menuBuilder);
        }
    }

    public final void enableLongPress() {
        ((GestureDetector) this.target).setIsLongpressEnabled(true);
    }

    @Override
    public final void onIdle() {
    }

    /**
     * The request is wrapped and handed to the queue with the shared Priority instance.
     */
    public final void postRequest(Request request) {
        RequestWrapper requestWrapper = new RequestWrapper(request);
        ((ActionQueue) this.target).collect(Priority.instance, requestWrapper);
    }

    @Override
    public final void setExpanded(MenuBuilder menuBuilder, boolean z) {
        ((MenuHost) this.target).closeMenu(menuBuilder);
    }

    @Override
    public final boolean isEnabledOf(Object obj) {
        return ((Slot) obj).enabled;
    }

    @Override
    public final void queueSecureInput(int i, CryptoInfo cryptoInfo, long j, int i2) {
        ((MediaCodec) this.target).queueSecureInputBuffer(i, 0, cryptoInfo.frameworkCryptoInfo, j, i2);
    }

    @Override
    public final void flush() {
    }

    /**
     * Locking on the set itself keeps the wrap from overlapping code that also synchronizes on it;
     * the returned set is a read-only view, so later changes to the set show through it.
     */
    public final Set getUnmodifiableSet() {
        Set unmodifiableSet;
        synchronized (((Set) this.target)) {
            unmodifiableSet = Collections.unmodifiableSet((Set) this.target);
        }
        return unmodifiableSet;
    }

    public final void logEvent(String str, String str2, Bundle bundle) {
        switch (this.kind) {
            // Kind 22 accepts only an empty app id: a non-empty one throws IllegalStateException,
            // and an empty one logs under origin "auto" with the current wall-clock time.
            case 22:
                if (!TextUtils.isEmpty(str)) {
                    ((Logger) ((AppMeasurementHost) this.target).target).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                AppMeasurementHost appMeasurementHost = (AppMeasurementHost) this.target;
                ((Clock) appMeasurementHost.getDelegate()).getClass();
                appMeasurementHost.logEvent("auto", str2, bundle, true, true, System.currentTimeMillis());
                return;
            default:
                // Without an app id the event is dropped, with a warning only when a logger
                // exists.
                if (TextUtils.isEmpty(str)) {
                    Logger logger = ((LoggerHolder) this.target).logger;
                    if (logger != null) {
                        Session session = logger.session;
                        Logger.fail(session);
                        session.log.warn("AppId not known when logging event", str2);
                        return;
                    }
                    return;
                }
                ((LoggerHolder) this.target).executor().submit(new Task(this, str, str2, bundle, 7));
                return;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returns true only when a click listener is set and the toolbar's overflow menu is
        // showing.
        ToolbarCallback toolbarCallback = (ToolbarCallback) LibraryFields.read(this.target, ActionMenuView.class, "mOnMenuItemClickListener");
        if (toolbarCallback != null) {
            DelegatingWrapper delegatingWrapper = (DelegatingWrapper) toolbarCallback;
            if (((Toolbar) delegatingWrapper.delegate).isOverflowMenuShowing()) {
                return true;
            }
            ((Toolbar) delegatingWrapper.delegate).getClass();
        }
        return false;
    }

    @Override
    public final void setParameters(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public final Stream getDelegate() {
        // Returns this instance rather than the target, so callers keep going through these
        // forwarding methods.
        return this;
    }

    public final void dispatchBatch(BatchKey batchKey, ArrayList arrayList) {
        BatchHolder batchHolder = (BatchHolder) this.target;
        // The target is cast to BatchHolder but must actually be a BatchQueue for the submit to
        // work.
        BatchTask batchTask = new BatchTask(batchKey, arrayList);
        ((BatchQueue) batchHolder).submitTask(batchTask);
    }

    @Override
    public final boolean onMenuOpened(MenuBuilder menuBuilder) {
        // The menu is passed on to the window's callback when one exists, and the method reports
        // true either way.
        Window.Callback callback = ((MenuHost) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuBuilder);
        }
        return true;
    }

    @Override
    public final void finishRequests() {
        ((Stream) this.target).finishRequests();
    }

    /**
     * The argument is ignored; this always makes a kind-12 instance whose target is a format for
     * "image/jpeg".
     */
    public MultiDispatch(int i) {
        this.kind = 12;
        this.target = new FormatSpec("image/jpeg");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is unchecked, so any throwable, checked or not, leaves here undeclared;
        // the RuntimeException return type only lets callers write "throw sneakyThrow(th)" so the
        // compiler treats that path as ending.
        throw (T) th;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void start() {
    }

    public MultiDispatch(int i, int i2) {
        this.kind = i;
        // Kind 19 keeps no target, kind 24 gets a new action queue, and every other kind gets an
        // empty HashSet, which getUnmodifiableSet expects.
        switch (i) {
            case 19:
                this.target = null;
                return;
            case 24:
                this.target = new ActionQueue();
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    public MultiDispatch(Component component) {
        this.kind = 21;
        // A null component fails here, before it can be stored.
        Checks.checkNotNull(component);
        this.target = component;
    }

    /**
     * The delegated constructor already sets kind 9; the int argument is unused.
     */
    public MultiDispatch(AudioAttributesSpec spec, int i) {
        this(spec);
        this.kind = 9;
    }

    public MultiDispatch(AudioAttributesSpec spec) {
        this.kind = 9;
        AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(spec.contentType).setFlags(spec.flags).setUsage(spec.usage);
        // Capture policy needs SDK 29 or later and spatialization behaviour SDK 32 or later, so on
        // older versions those fields are left at the builder's defaults.
        int i = Util.SDK_INT;
        if (i >= 29) {
            AudioAttributesCompat.setUsage(usage, spec.allowedCapturePolicy);
        }
        if (i >= 32) {
            SpatializationCompat.setSpatializationBehavior(usage, spec.spatializationBehavior);
        }
        this.target = usage.build();
    }

    public MultiDispatch(Context context, GestureDetector.SimpleOnGestureListener simpleOnGestureListener) {
        this.kind = 5;
        this.target = new GestureDetector(context, simpleOnGestureListener, null);
    }

    public MultiDispatch(Set set) {
        this.kind = 17;
        // The list is a copy in the set's iteration order, so later changes to the set do not
        // reach it.
        this.target = new ArrayList(Collections.unmodifiableList(new ArrayList(set)));
    }

    public MultiDispatch(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 27;
        swipeDismissBehavior.getClass();
        // The clamps keep each distance in 0 to 1: max(0, 0.1) is 0.1 and min(0.1, 1) stays 0.1,
        // and 0.6 passes through the same way.
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    public MultiDispatch() {
        this.kind = 3;
        // Access order is on, so each get moves its entry to the end and iteration starts from the
        // least recently used one.
        this.target = new LinkedHashMap(0, 0.75f, true);
    }
}
