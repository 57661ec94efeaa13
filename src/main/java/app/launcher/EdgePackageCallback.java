/*
 * Watches LauncherApps package events for one specific edge package. When that package is added or
 * becomes available and EdgeManager is not ready, it starts EdgeManager. When the package changes,
 * it schedules a delayed check instead. After that, if EdgeManager is ready, EdgeFlags.enabled is
 * set and a listener exists, each affected package name is forwarded to the EdgeListenerImpl.
 * Every package callback catches Throwable and logs it through DelayHelper. The shortcut callback
 * does not do this.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class EdgePackageCallback extends LauncherApps.Callback {
    public final Context appContext;

    public EdgePackageCallback(Context context) {
        // Keeping the application context means the callback holds no reference to a shorter-lived
        // Activity or Service context.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
        try {
            // TextUtils.equals returns false for a null packageName instead of throwing.
            if (TextUtils.equals(packageName, "ninja.sesame.app.edge")) {
                // Starting only when not ready avoids a second start if the package event arrives
                // again.
                if (!EdgeManager.isReady()) {
                    EdgeManager.start(this.appContext, null);
                }
            }
            // Readiness is checked again after the start attempt. If start has made EdgeManager
            // ready, the added package is forwarded in the same call.
            if (EdgeManager.isReady()) {
                if (EdgeFlags.enabled) {
                    // The listener is read once into a local, so the null check and the call use
                    // the same reference.
                    EdgeListener listener = EdgeManager.listener;
                    if (listener != null) {
                        ((EdgeListenerImpl) listener).notifyPackage(packageName);
                    }
                }
            }
        } catch (Throwable e) {
            // Catching Throwable also covers Errors and the ClassCastException from the cast. They
            // are logged rather than thrown back to the system callback.
            DelayHelper.log(e);
        }
    }

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
        // A removed package never triggers a start; it is only forwarded when everything is
        // already set up.
        try {
            if (EdgeManager.isReady()) {
                if (EdgeFlags.enabled) {
                    EdgeListener listener = EdgeManager.listener;
                    if (listener != null) {
                        ((EdgeListenerImpl) listener).notifyPackage(packageName);
                    }
                }
            }
        } catch (Throwable e) {
            DelayHelper.log(e);
        }
    }

    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
        try {
            if (TextUtils.equals(packageName, "ninja.sesame.app.edge")) {
                if (!EdgeManager.isReady()) {
                    // A change does not start EdgeManager at once. It posts a DelayedCheck to the
                    // main thread 16000 ms (16 s) later, and every qualifying change posts one
                    // more check.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new DelayedCheck(28, this), 16000L);
                }
            }
            // Forwarding does not wait for the delayed check; it depends only on the current ready
            // state.
            if (EdgeManager.isReady()) {
                if (EdgeFlags.enabled) {
                    EdgeListener listener = EdgeManager.listener;
                    if (listener != null) {
                        ((EdgeListenerImpl) listener).notifyPackage(packageName);
                    }
                }
            }
        } catch (Throwable e) {
            DelayHelper.log(e);
        }
    }

    @Override
    public void onPackagesAvailable(String[] packages, UserHandle user, boolean replacing) {
        try {
            // Arrays.asList(...).contains compares with equals. A null packages array throws
            // NullPointerException, which the catch below logs.
            if (Arrays.asList(packages).contains("ninja.sesame.app.edge")) {
                if (!EdgeManager.isReady()) {
                    EdgeManager.start(this.appContext, null);
                }
            }
            // Read after any start attempt above, so a listener set during start is seen here.
            EdgeListener listener = EdgeManager.listener;
            if (EdgeManager.isReady()) {
                if (EdgeFlags.enabled) {
                    if (listener != null) {
                        // Forwards every name in array order. An empty array forwards nothing.
                        int i = 0;
                        int len = packages.length;
                        while (i < len) {
                            String pkg = packages[i];
                            ((EdgeListenerImpl) listener).notifyPackage(pkg);
                            i++;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            DelayHelper.log(e);
        }
    }

    @Override
    public void onPackagesUnavailable(String[] packages, UserHandle user, boolean replacing) {
        try {
            // As with removal, unavailable packages only get forwarded and never start
            // EdgeManager.
            EdgeListener listener = EdgeManager.listener;
            if (EdgeManager.isReady()) {
                if (EdgeFlags.enabled) {
                    if (listener != null) {
                        int i = 0;
                        int len = packages.length;
                        while (i < len) {
                            String pkg = packages[i];
                            ((EdgeListenerImpl) listener).notifyPackage(pkg);
                            i++;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            DelayHelper.log(e);
        }
    }

    @Override
    public void onShortcutsChanged(String packageName, List shortcuts, UserHandle user) {
        // This call sits outside any try block. Unlike the other callbacks, an exception from
        // refresh propagates to the caller.
        EdgeManager.refresh(this.appContext, packageName);
    }
}
