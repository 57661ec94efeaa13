/*
 * Keeps two untyped fields whose contents depend on how the instance was built, and each group of
 * methods casts them to its own types. With a Map and a lock object it keeps one StartStopToken
 * per WorkGenerationalId, and every access is synchronized on that lock. With a FragmentHost and a
 * listener list, the dispatch methods pass lifecycle events to a nested dispatcher, and with two
 * TreeMaps dispatchToHandlers runs ordered handlers. Other pairings back reflective construction,
 * a Callable, dialog dismissal and Handler posting, so each method works only on an instance whose
 * fields hold the types it expects.
 */
package app.launcher;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.gson.internal.ObjectConstructor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SharedRegistry implements TaskRunner, Instantiable, ObjectConstructor {

    /**
     * Holds a Map keyed by WorkGenerationalId, a FragmentHost, a DialogOwner or a handler TreeMap,
     * depending on the methods used; it is null after the no-argument constructor and after modes
     * 7 and 13.
     */
    public Object registry;
    /**
     * Monitor for the map methods, or else the listener list, Callable, Constructor, Dialog,
     * Handler or second TreeMap that the matching methods cast it to.
     */
    public Object lock;

    /**
     * Removes and returns the token for key under the lock, or returns null when none was stored.
     */
    public final StartStopToken removeEntry(WorkGenerationalId key) {
        synchronized (lock) {
            return (StartStopToken) ((Map) registry).remove(key);
        }
    }

    /**
     * Ignores ctx and returns whatever the Callable in lock produces; its exceptions propagate
     * unchanged.
     */
    @Override
    public final Object copy(CallContext ctx) throws Exception {
        return ((Callable) lock).call();
    }

    /**
     * Forwards the pause event to the nested component's dispatcher when componentState is set,
     * always passing true there whatever flag is, and only then examines the listener list in
     * lock.
     */
    public final void dispatchOnPause(boolean flag) {
        ComponentState ctx = ((FragmentHost) registry).componentState;
        if (ctx != null) {
            ctx.getDispatcher().registry.dispatchOnPause(true);
        }
        // The CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed
        // concurrently do not disturb it.
        Iterator iter = ((CopyOnWriteArrayList) lock).iterator();
        if (iter.hasNext()) {
            EventBus.requireNonNull(iter.next());
            if (flag) throw null;
            throw null;
        }
    }

    /**
     * Same shape as dispatchOnPause: forwarding comes first and is skipped entirely when
     * componentState is null.
     */
    public final void dispatchOnResume(boolean flag) {
        ComponentState ctx = ((FragmentHost) registry).componentState;
        if (ctx != null) {
            ctx.getDispatcher().registry.dispatchOnResume(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) lock).iterator();
        if (iter.hasNext()) {
            EventBus.requireNonNull(iter.next());
            if (flag) throw null;
            throw null;
        }
    }

    public final void dispatchOnStart(boolean flag) {
        ComponentState ctx = ((FragmentHost) registry).componentState;
        if (ctx != null) {
            ctx.getDispatcher().registry.dispatchOnStart(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) lock).iterator();
        if (iter.hasNext()) {
            EventBus.requireNonNull(iter.next());
            if (flag) throw null;
            throw null;
        }
    }

    /**
     * Builds a new object through the no-argument Constructor in lock and turns reflective
     * failures into unchecked errors.
     */
    @Override
    public final Object construct() {
        try {
            // A null argument array is accepted for a constructor with zero parameters.
            return ((Constructor) lock).newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + lock + " with no args", e);
        } catch (InvocationTargetException e) {
            // Unwraps the exception thrown inside the constructor, so callers see the real cause
            // rather than the reflective wrapper.
            throw new RuntimeException("Failed to invoke " + lock + " with no args",
                    e.getTargetException());
        } catch (IllegalAccessException e) {
            // An inaccessible constructor is treated as an internal error rather than a
            // recoverable failure.
            throw new AssertionError(e);
        }
    }

    public final void dispatchOnStop(boolean flag) {
        ComponentState ctx = ((FragmentHost) registry).componentState;
        if (ctx != null) {
            ctx.getDispatcher().registry.dispatchOnStop(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) lock).iterator();
        if (iter.hasNext()) {
            EventBus.requireNonNull(iter.next());
            if (flag) throw null;
            throw null;
        }
    }

    public final void dispatchOnCreate(boolean flag) {
        ComponentState ctx = ((FragmentHost) registry).componentState;
        if (ctx != null) {
            ctx.getDispatcher().registry.dispatchOnCreate(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) lock).iterator();
        if (iter.hasNext()) {
            EventBus.requireNonNull(iter.next());
            if (flag) throw null;
            throw null;
        }
    }

    public final void dispatchOnDestroy(boolean flag) {
        ComponentState ctx = ((FragmentHost) registry).componentState;
        if (ctx != null) {
            ctx.getDispatcher().registry.dispatchOnDestroy(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) lock).iterator();
        if (iter.hasNext()) {
            EventBus.requireNonNull(iter.next());
            if (flag) throw null;
            throw null;
        }
    }

    /**
     * Runs every handler in lock in ascending Integer key order, then every handler in registry in
     * the same order; all calls share one HandlerArgs built from params.
     */
    public final void dispatchToHandlers(DispatchContext ctx, HandlerParams params) {
        HandlerArgs arg = new HandlerArgs(params);
        Iterator iter = ((TreeMap) lock).keySet().iterator();
        while (iter.hasNext()) {
            Integer key = (Integer) iter.next();
            // Snapshots the state before each handler so that the handler's changes can be rolled
            // back afterwards.
            CloneableHandlerState clone = (CloneableHandlerState) params.state.clone();
            HandlerResult result = ((HandlerEntry) ((TreeMap) lock).get(key)).handle(ctx, Collections.singletonList(arg));
            int priority = -1;
            // Example: a FutureResult whose value maps to code 1 keeps the handler's state
            // changes, while code 2, or any result that is not a FutureResult and so leaves
            // priority at -1, puts the snapshot back.
            if (result instanceof FutureResult) {
                priority = ResultCodes.toCode(result.getValue());
            }
            // restore the state for results with code 2 or without a code
            if (priority == 2 || priority == -1) {
                params.state = clone;
            }
        }
        // Handlers in registry run only after all those in lock and get no state snapshot, so
        // their state changes stand.
        Iterator iter2 = ((TreeMap) this.registry).keySet().iterator();
        while (iter2.hasNext()) {
            Integer key = (Integer) iter2.next();
            HandlerResult result = ((HandlerEntry) ((TreeMap) this.registry).get(key)).handle(ctx, Collections.singletonList(arg));
            if (result instanceof FutureResult) {
                ResultCodes.toCode(result.getValue());
            }
        }
    }

    public final void dispatchOnRestart(boolean flag) {
        ComponentState ctx = ((FragmentHost) registry).componentState;
        if (ctx != null) {
            ctx.getDispatcher().registry.dispatchOnRestart(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) lock).iterator();
        if (iter.hasNext()) {
            EventBus.requireNonNull(iter.next());
            if (flag) throw null;
            throw null;
        }
    }

    /**
     * Returns the stored token for key, or creates and stores one on the first request, so
     * repeated calls with an equal key get the same instance; the check and the insert share one
     * lock, so two threads cannot each create a token.
     */
    public final StartStopToken getOrCreateEntry(WorkGenerationalId key) {
        synchronized (lock) {
            Map m = (Map) registry;
            Object existing = m.get(key);
            if (existing == null) {
                existing = new StartStopToken(key);
                m.put(key, existing);
            }
            return (StartStopToken) existing;
        }
    }

    public final void dispatchOnKey(boolean flag) {
        Context context = ((FragmentHost) registry).services.context;
        ComponentState ctx = ((FragmentHost) registry).componentState;
        if (ctx != null) {
            ctx.getDispatcher().registry.dispatchOnKey(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) lock).iterator();
        if (iter.hasNext()) {
            EventBus.requireNonNull(iter.next());
            if (flag) throw null;
            throw null;
        }
    }

    public final void dispatchOnNewIntent(boolean flag) {
        ComponentState ctx = ((FragmentHost) registry).componentState;
        if (ctx != null) {
            ctx.getDispatcher().registry.dispatchOnNewIntent(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) lock).iterator();
        if (iter.hasNext()) {
            EventBus.requireNonNull(iter.next());
            if (flag) throw null;
            throw null;
        }
    }

    public final boolean containsEntry(WorkGenerationalId key) {
        synchronized (lock) {
            return ((Map) registry).containsKey(key);
        }
    }

    /**
     * Removes every token whose id has a work spec id equal to name and returns them; an empty
     * list means nothing matched, and a null name matches only null ids.
     */
    public final List removeEntriesWithName(String name) {
        synchronized (lock) {
            Map src = (Map) registry;
            // Matches are gathered first and removed in a second pass, because removing from src
            // while iterating its entry set can throw ConcurrentModificationException.
            Map matches = new LinkedHashMap();
            for (Map.Entry entry : ((Set<Map.Entry>) src.entrySet())) {
                String entryName = ((WorkGenerationalId) entry.getKey()).getWorkSpecId();
                if (Intrinsics.areEqual(entryName, name)) {
                    matches.put(entry.getKey(), entry.getValue());
                }
            }
            for (WorkGenerationalId key : ((Set<WorkGenerationalId>) matches.keySet())) {
                ((Map) registry).remove(key);
            }
            // Returned tokens keep src's iteration order, for example insertion order when
            // registry is the LinkedHashMap from the default mode.
            return CollectionsKt.toList(matches.values());
        }
    }

    public final void dispatchOnSaveState(boolean flag) {
        ComponentState ctx = ((FragmentHost) registry).componentState;
        if (ctx != null) {
            ctx.getDispatcher().registry.dispatchOnSaveState(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) lock).iterator();
        if (iter.hasNext()) {
            EventBus.requireNonNull(iter.next());
            if (flag) throw null;
            throw null;
        }
    }

    public final void dispatchOnUserLeaving(boolean flag) {
        ComponentState ctx = ((FragmentHost) registry).componentState;
        if (ctx != null) {
            ctx.getDispatcher().registry.dispatchOnUserLeaving(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) lock).iterator();
        if (iter.hasNext()) {
            EventBus.requireNonNull(iter.next());
            if (flag) throw null;
            throw null;
        }
    }

    public final void dispatchOnConfigChange(boolean flag) {
        ComponentState ctx = ((FragmentHost) registry).componentState;
        if (ctx != null) {
            ctx.getDispatcher().registry.dispatchOnConfigChange(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) lock).iterator();
        if (iter.hasNext()) {
            EventBus.requireNonNull(iter.next());
            if (flag) throw null;
            throw null;
        }
    }

    public final void dispatchOnBackPressed(boolean flag) {
        ComponentState ctx = ((FragmentHost) registry).componentState;
        if (ctx != null) {
            ctx.getDispatcher().registry.dispatchOnBackPressed(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) lock).iterator();
        if (iter.hasNext()) {
            EventBus.requireNonNull(iter.next());
            if (flag) throw null;
            throw null;
        }
    }

    /**
     * Clears the host's pending value, sends message 3 to the dispatcher's handler, then closes
     * the dialog in lock if it is still shown.
     */
    public final void dismissDialog() {
        HostController host = ((DialogOwner) registry).host;
        host.pending.set(null);
        Handler h = host.dispatcher.handler;
        h.sendMessage(h.obtainMessage(3));
        // Checking isShowing first makes a repeated call, or one after the dialog was closed
        // elsewhere, skip the dismiss.
        if (((Dialog) lock).isShowing()) {
            ((Dialog) lock).dismiss();
        }
    }

    public final void dispatchOnWindowFocus(boolean flag) {
        Context context = ((FragmentHost) registry).services.context;
        ComponentState ctx = ((FragmentHost) registry).componentState;
        if (ctx != null) {
            ctx.getDispatcher().registry.dispatchOnWindowFocus(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) lock).iterator();
        if (iter.hasNext()) {
            EventBus.requireNonNull(iter.next());
            if (flag) throw null;
            throw null;
        }
    }

    /**
     * Posts a PostedRunnable carrying this and target to the Handler in lock; with a null handler
     * the event is dropped without error.
     */
    public final void postEvent(EventTarget target) {
        synchronized (target) {
        }
        Handler h = (Handler) lock;
        if (h != null) {
            h.post(new PostedRunnable(this, target, 0));
        }
    }

    /**
     * Stores both objects as given, so the caller decides which methods are usable.
     */
    public SharedRegistry(Object registry, Object lock) {
        this.registry = registry;
        this.lock = lock;
    }

    // the mode decides which kind of objects the two fields hold
    public SharedRegistry(int i) {
        switch (i) {
            // Modes 13 and 7 leave both fields null; they are public and non-final, and must be
            // assigned before most methods can run.
            case 13:
                break;
            case 9:
                // Mode 9 creates the two handler maps that dispatchToHandlers reads, both sorted
                // by Integer key.
                this.registry = new TreeMap();
                this.lock = new TreeMap();
                break;
            case 7:
                break;
            // Any other mode creates the token map and the separate lock object used by the
            // WorkGenerationalId methods.
            default:
                this.lock = new Object();
                this.registry = new LinkedHashMap();
                break;
        }
    }

    /**
     * Leaves both fields null, as modes 7 and 13 do.
     */
    public SharedRegistry() {
    }
}
