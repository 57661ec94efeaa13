package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** WorkManager constraints: the controllers hold back work whose constraint the device state fails. */
@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Runs tracker work on the calling thread, so a state change is visible as soon as its call
     * returns.
     */
    private final WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);

    private static WorkSpec work(Constraints constraints) {
        WorkSpec spec = new WorkSpec("id", "Worker");
        spec.constraints = constraints;
        return spec;
    }

    private static WorkSpec work(NetworkType type) {
        return work(new Constraints.Builder().setRequiredNetworkType(type).build());
    }

    /**
     * Replaces the active network. In these tests, mobile counts as metered and Wi-Fi as
     * unmetered.
     */
    private void activeNetwork(int type, boolean connected) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // The arguments are detailed state, type, subtype 0, available, and state, with both
        // states following the connected flag.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void meteredWorkWaitsForAConnectedMeteredNetwork() {
        NetworkMeteredController controller =
                new NetworkMeteredController(NetworkStateTrackerKt.NetworkStateTracker(app, executor));
        WorkSpec metered = work(NetworkType.METERED);

        activeNetwork(ConnectivityManager.TYPE_WIFI, true);
        // Wi-Fi is unmetered, so METERED work waits while UNMETERED work may run.
        assertTrue(controller.isConstrained(metered));
        assertFalse(controller.isConstrained(work(NetworkType.UNMETERED)));
        activeNetwork(ConnectivityManager.TYPE_MOBILE, true);
        assertFalse(controller.isConstrained(metered));
        // A disconnected mobile network still holds metered work back.
        activeNetwork(ConnectivityManager.TYPE_MOBILE, false);
        assertTrue(controller.isConstrained(metered));
    }

    @Test
    public void eachKindHoldsWorkOnItsOwnConstraint() {
        // Kind 3 holds work needing an unmetered network. On mobile, TEMPORARILY_UNMETERED work is
        // held as well.
        ConditionalRule unmetered = new ConditionalRule(NetworkStateTrackerKt.NetworkStateTracker(app, executor), 3);
        activeNetwork(ConnectivityManager.TYPE_MOBILE, true);
        assertTrue(unmetered.isConstrained(work(NetworkType.UNMETERED)));
        assertTrue(unmetered.isConstrained(work(NetworkType.TEMPORARILY_UNMETERED)));
        // CONNECTED work is not this kind's constraint, so it is not held here.
        assertFalse(unmetered.isConstrained(work(NetworkType.CONNECTED)));
        activeNetwork(ConnectivityManager.TYPE_WIFI, true);
        assertFalse(unmetered.isConstrained(work(NetworkType.UNMETERED)));

        // A connection counts for kind 2 only once it is validated.
        ConditionalRule connected = new ConditionalRule(NetworkStateTrackerKt.NetworkStateTracker(app, executor), 2);
        // The fields are connected, validated, metered and not roaming. Only validation decides
        // the outcome here.
        assertTrue(connected.isConstrained(new NetworkState(true, false, false, true)));
        assertFalse(connected.isConstrained(new NetworkState(true, true, true, false)));

        // Built from the battery tracker, this rule holds work that requires the battery not to be
        // low.
        ConditionalRule battery = new ConditionalRule(new BatteryNotLowTracker(app, executor));
        WorkSpec needsBattery = work(new Constraints.Builder().setRequiresBatteryNotLow(true).build());
        // 10 of 100 while discharging is low, while 80 of 100 below is not.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 10).putExtra(BatteryManager.EXTRA_SCALE, 100));
        assertTrue(battery.isConstrained(needsBattery));
        // Work without the battery requirement is not held, even on low battery.
        assertFalse(battery.isConstrained(work(NetworkType.NOT_REQUIRED)));
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        assertFalse(battery.isConstrained(needsBattery));
    }

    @Test
    public void aTasksFailureReleasesTheLatchThatWaitsOnIt() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        Task<String> task = source.getTask();
        LatchCallback callback = new LatchCallback();
        // One callback is registered for success, failure and cancel, so any outcome counts the
        // latch down.
        task.addOnSuccessListener(Runnable::run, callback);
        task.addOnFailureListener(Runnable::run, callback);
        task.addOnCanceledListener(Runnable::run, callback);
        assertEquals(1, callback.latch.getCount());

        // With the direct executor, the count drops before setException returns, so no wait is
        // needed.
        source.setException(new IOException("offline"));
        assertEquals(0, callback.latch.getCount());
    }
}
