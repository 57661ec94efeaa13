/*
 * One SharedPreferences listener serves two targets, selected by kind. Kind 0 treats the target as
 * a Reloader: it clears the cache, reloads, and posts an event for each registered listener. Any
 * other kind treats the target as a ConsentHolder and, only for the IABTCF_TCString key, restarts
 * its debouncer.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.Iterator;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public PreferenceChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        switch (this.kind) {
            case 0: {
                // If kind and target do not match, this cast throws ClassCastException.
                Reloader holder = (Reloader) this.target;
                // Clearing and reloading happen under the same lock, so a reader that takes
                // holder.lock never sees the cleared cache before the loader has run.
                synchronized (holder.lock) {
                    holder.cached = null;
                    holder.loader.run();
                }
                // Iteration is guarded by the holder's own monitor, which is a different lock from
                // holder.lock.
                synchronized (holder) {
                    Iterator it = holder.listeners.iterator();
                    while (it.hasNext()) {
                        // Runs on every change, whatever the key was.
                        ListenerEvents.post(it.next());
                    }
                }
                return;
            }
            default: {
                ConsentHolder holder = (ConsentHolder) this.target;
                // The only effect of getClass here is to throw NullPointerException early when the
                // target is null.
                holder.getClass();
                // Comparing from the constant side makes a null key simply not match.
                if ("IABTCF_TCString".equals(key)) {
                    holder.getConsentHelper().logger.info("IABTCF_TCString change picked up in listener.");
                    Debouncer d = holder.debouncer;
                    // Jobs.cancel on the debouncer comes before schedule(500L), so a burst of
                    // changes keeps pushing the run 500 ms past the latest one.
                    Jobs.cancel(d);
                    d.schedule(500L);
                }
                return;
            }
        }
    }
}
