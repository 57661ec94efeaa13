package app.launcher

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Told about the purchases that BillingManager holds. */
interface BillingListener

/** Purchases the billing flow reports: the manager keeps the list it was given. */
interface BillingCallbacks : PurchasesUpdatedListener {
    /**
     * The cast requires the implementer to be a BillingManager; any other implementer throws
     * ClassCastException.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Only an OK result with a list replaces the stored purchases. Cancels and errors keep the
        // old list.
        if (result.responseCode == BillingResponseCode.OK && purchases != null) {
            (this as BillingManager).purchases = purchases
        }
    }
}

/** Connection state: once the client is set up, the manager reloads its purchases. */
interface BillingSource : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingResponseCode.OK) {
            // Launched in a fresh IO scope tied to no lifecycle, so the reload is not cancelled
            // with its caller.
            CoroutineScope(Dispatchers.IO).launch { (this@BillingSource as BillingManager).ensureConnected() }
        }
    }

    /**
     * Nothing here reconnects after a disconnect.
     */
    override fun onBillingServiceDisconnected() {
    }
}

/** Purchases seen so far. */
class PurchaseCache

/** The billing client and who hears about its purchases. */
class PurchaseRepository(val client: BillingClient, val listener: BillingListener)

/** Store queries. */
class StoreProvider

/** The two kinds of pro product. */
enum class ProType { PRO_LIFETIME, PRO_SUBSCRIPTION }

/** Parts of a purchase for the log. */
object ReceiptHelper {
    @JvmStatic
    fun describe(purchase: Purchase): String = purchase.products.joinToString(",")

    @JvmStatic
    fun writeStartGroup(purchase: Purchase): String? = purchase.orderId
}

/** Log channels. */
object Loggers {
    @JvmField
    val main = Channel("Launcher")

    class Channel(private val tag: String) {
        fun log(message: String) {
            // Logged at info level under the channel's tag.
            Log.i(tag, message)
        }
    }
}

/** The purchase an error is about. */
class PurchaseInfo(val purchase: Purchase)
