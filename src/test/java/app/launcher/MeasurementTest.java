package app.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The measurement pieces: the service client's binder interface and the throttled action's timing. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MeasurementTest {

    @Test
    public void clientTakesALocalServiceAsIsAndProxiesARemoteBinder() {
        MeasurementServiceClient client = new MeasurementServiceClient(null, null, null, null, 93, null, null, null);
        MeasurementServiceBinder local = new MeasurementServiceBinder() {
            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        Binder localBinder = new Binder();
        // Attached under the client's descriptor, queryLocalInterface finds the local object, so
        // asInterface returns it unwrapped.
        localBinder.attachInterface(local, client.getDescriptor());
        assertSame(local, client.asInterface(localBinder));

        Binder remote = new Binder();
        // A plain Binder has no local interface, so it is wrapped in a proxy that still reports
        // the same binder.
        assertSame(remote, client.asInterface(remote).asBinder());
        // A null binder gives a null interface.
        assertNull(client.asInterface(null));
    }

    @Test
    public void aScheduledActionWaitsItsIntervalOnceAndIsNotMovedUnlessReset() {
        ThrottledActionController controller = new ThrottledActionController(new ControllerHost());
        // Scheduled at t=0 for 1000 ms. The second call at t=600 changes nothing, so the action
        // has run by t=1000.
        controller.scheduleAction(1000, false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // a second call while it waits neither moves it nor adds one
        controller.scheduleAction(1000, false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(controller.enabled);

        // once it has run, only a restart schedules again; a reset waits the whole interval from now
        controller.scheduleAction(1000, false, false);
        // Once the action has run, a call with neither flag posts nothing.
        assertFalse(controller.handler.hasCallbacks(controller.timeoutRunnable));
        // The restart schedules it again for 1000 ms.
        controller.scheduleAction(1000, false, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // At +600 the reset starts a full 1000 ms from now. At +1200 the action is still pending,
        // and it runs at +1600.
        controller.scheduleAction(1000, true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(controller.enabled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(controller.enabled);
    }
}
