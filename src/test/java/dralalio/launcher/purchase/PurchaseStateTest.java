package dralalio.launcher.purchase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import app.launcher.PurchaseManager;
import app.launcher.PurchaseManagerImpl;
import dralalio.launcher.ui.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Purchase state: the launcher is paid only through Play Billing, which can't connect here, so it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseStateTest {
    @Test
    public void billingThatCannotConnectLeavesTheLauncherUnpaid() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs what start-up posted to the main looper before the purchase state is read.
        shadowOf(Looper.getMainLooper()).idle();
        PurchaseManagerImpl purchases = (PurchaseManagerImpl) KoinJavaComponent.get(PurchaseManager.class);

        KeyEvent ctrlP = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_P, 0, KeyEvent.META_CTRL_ON);
        // true means home handled Ctrl+P.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_P, ctrlP));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(purchases.isPaid());
        // Purchases may be null if billing never connected, or empty if it connected with none.
        // Either counts as unpaid.
        assertTrue(purchases.getBillingManager().getPurchases() == null || purchases.getBillingManager().getPurchases().isEmpty());
    }
}
