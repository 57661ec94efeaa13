/*
 * Wraps a Play Billing client. It connects on construction, loads owned purchases and purchase
 * history, looks up product details, starts purchase flows and acknowledges purchases. The manager
 * passes itself to the client as the purchase-update listener and again as the connection
 * listener, so store callbacks come back to this object. The query, history and acknowledge calls
 * share one response-code policy. OK returns a result, and a disconnected service triggers
 * connect(). Codes other than service-unavailable, error and network error go to ErrorReporter,
 * and every non-OK result ends in an exception. groupProductsByType turns pro product ids into
 * typed queries for queryProductDetails.
 */
package app.launcher

import android.app.Activity
import android.content.Context
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.PvException
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingManager(
	private val scope: CoroutineScope,
	context: Context,
	private val listener: BillingListener,
) : BillingCallbacks, BillingSource {

	/**
	 * Stays null until ensureConnected has run once. After that it holds the owned in-app
	 * purchases followed by the subscriptions, or an empty list if the client was not ready.
	 */
	var purchases: List<Purchase>? = null
	private val cache: PurchaseCache
	private val client: BillingClient
	private val repository: PurchaseRepository

	init {
		cache = PurchaseCache()
		val pendingPurchasesParams = PendingPurchasesParams.newBuilder()
			.enableOneTimeProducts()
			.build()
		client = BillingClient.newBuilder(context)
			.setListener(this)
			.enablePendingPurchases(pendingPurchasesParams)
			.build()
		repository = PurchaseRepository(client, listener)
	}

	private val purchaseQuery: StoreProvider by lazy(LazyThreadSafetyMode.NONE) { StoreProvider() }

	/**
	 * Kotlin runs initializers in declaration order, so this block must stay below the one that
	 * assigns client, or connect() would read an unassigned client.
	 */
	init {
		connect()
	}

	/**
	 * Despite its name, this does not open a connection. It reloads purchases on the IO dispatcher
	 * and replaces the purchases field.
	 */
	suspend fun ensureConnected() {
		withContext(Dispatchers.IO) {
			purchases = loadPurchases()
		}
	}

	fun connect() {
		// The manager itself is the connection listener, so a later call can also follow a
		// disconnect reported by one of the query methods below.
		scope.launch {
			client.startConnection(this@BillingManager)
		}
	}

	private suspend fun loadPurchases(): List<Purchase> {
		// Without a ready client, this returns an empty list rather than querying, so purchases
		// can become empty while a connection is still pending.
		if (!client.isReady) {
			return emptyList()
		}

		val inappParams = QueryPurchasesParams.newBuilder()
			.setProductType(BillingClient.ProductType.INAPP)
			.build()
		val inapp = client.queryPurchasesAsync(inappParams).purchasesList
		val subsParams = QueryPurchasesParams.newBuilder()
			.setProductType(BillingClient.ProductType.SUBS)
			.build()
		val subs = client.queryPurchasesAsync(subsParams).purchasesList
		return inapp + subs
	}

	@Throws(BrException::class)
	suspend fun getPurchases(): List<PurchaseHistoryRecord> {
		// In-app history is fetched first, then subscriptions. A BrException from either call
		// propagates, and no partial list is returned.
		val inapp = this.queryPurchases(BillingClient.ProductType.INAPP)
		val subs = this.queryPurchases(BillingClient.ProductType.SUBS)
		return inapp + subs
	}

	suspend fun queryProductDetails(productType: String, productList: Collection<String>): List<ProductDetails> {
		if (productList.isEmpty()) {
			return emptyList()
		}

		val isSubs = productType == BillingClient.ProductType.SUBS
		// On devices without subscription support, a SUBS lookup yields an empty list instead of
		// an error, and no query is sent.
		if (isSubs && this.client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode != BillingResponseCode.OK) {
			return emptyList()
		}

		val products = productList.map { productId ->
			QueryProductDetailsParams.Product.newBuilder()
				.setProductId(productId)
				.setProductType(productType)
				.build()
		}
		val params = QueryProductDetailsParams.newBuilder()
			.setProductList(products)
			.build()
		val productDetailsResult = this.client.queryProductDetails(params)
		val result = productDetailsResult.billingResult
		val responseCode = result.responseCode
		// On a disconnect, this only reconnects and does not report, unlike queryPurchases and
		// acknowledgePurchase. Either way, the BrException below is thrown, so callers must retry
		// after the connection is restored.
		if (responseCode != BillingResponseCode.SERVICE_DISCONNECTED) {
			if (responseCode == BillingResponseCode.OK) {
				val list = productDetailsResult.productDetailsList
				return list ?: emptyList()
			}

			if (responseCode != BillingResponseCode.SERVICE_UNAVAILABLE && responseCode != BillingResponseCode.ERROR && responseCode != BillingResponseCode.NETWORK_ERROR) {
				ErrorReporter.report(BrException(result))
			}
		} else {
			this.connect()
		}

		throw BrException(result)
	}

	@Throws(BrException::class)
	suspend fun queryPurchases(productType: String): List<PurchaseHistoryRecord> {
		val params = QueryPurchaseHistoryParams.newBuilder()
			.setProductType(productType)
			.build()
		val result = this.client.queryPurchaseHistory(params)
		val billingResult = result.billingResult
		val responseCode = billingResult.responseCode
		if (responseCode != BillingResponseCode.SERVICE_DISCONNECTED) {
			if (responseCode == BillingResponseCode.OK) {
				val purchaseList = result.purchaseHistoryRecordList
				return purchaseList ?: emptyList()
			}

			if (responseCode != BillingResponseCode.SERVICE_UNAVAILABLE && responseCode != BillingResponseCode.ERROR && responseCode != BillingResponseCode.NETWORK_ERROR) {
				ErrorReporter.report(BrException(billingResult))
			}
		} else {
			// Unlike queryProductDetails, a disconnect is reported before reconnecting.
			ErrorReporter.report(BrException(billingResult))
			this.connect()
		}

		throw BrException(billingResult)
	}

	suspend fun groupProductsByType(productIds: Collection<String>): Map<String, ProductDetails> {
		return productIds.groupBy {
			// Pro product ids have at least four dot-separated parts: the second is "iap" or "sub", the third is "pro"
			val tokens = it.split(".")
			// For example, "a.sub.pro.monthly" splits into four tokens with "pro" third and "sub"
			// second, so it maps to SUBS. "a.iap.pro" has only three tokens and lands in the null
			// group.
			val skuType = if (tokens.size >= 4 && tokens[2] == "pro") {
				when (tokens[1]) {
					"iap" -> ProType.PRO_LIFETIME
					"sub" -> ProType.PRO_SUBSCRIPTION
					else -> null
				}
			} else {
				null
			}

			// The null group is dropped by the flatMap, and each product type gets one
			// queryProductDetails call. A BrException from that call propagates. associateBy keys
			// the result by productId, so a later duplicate id overwrites an earlier one.
			when (skuType) {
				null -> null
				ProType.PRO_LIFETIME -> BillingClient.ProductType.INAPP
				ProType.PRO_SUBSCRIPTION -> BillingClient.ProductType.SUBS
			}
		}.flatMap { (productType, ids) ->
			if (productType == null) emptyList<ProductDetails>() else queryProductDetails(productType, ids)
		}.associateBy { it.productId }
	}

	/** Starts the store's purchase flow; the store reports the purchase to onPurchasesUpdated. */
	fun launchBillingFlow(activity: Activity, details: ProductDetails): BillingResult {
		val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
		// Only subscription details carry offers, and the first offer's token is used. One-time
		// products have no offer list, so no token is set.
		details.subscriptionOfferDetails?.firstOrNull()?.let { product.setOfferToken(it.offerToken) }
		val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
		return client.launchBillingFlow(activity, params)
	}

	@Throws(PvException::class)
	suspend fun acknowledgePurchase(purchase: Purchase) {
		// token, purchase time and order id are masked in the log below
		val tokenPreview = purchase.purchaseToken.take(6) + "..."
		val productIds = ReceiptHelper.describe(purchase)
		val purchaseTime = purchase.purchaseTime.toString()
		val orderId = ReceiptHelper.writeStartGroup(purchase)
		Loggers.main.log("tryAcknowledgePurchase: " + "Pu(pt='***', pi='" + productIds + "', pt=***, oi='***', ia='" + purchase.isAcknowledged + "', iar='" + purchase.isAutoRenewing + "', ps='" + purchase.purchaseState + "')")
		// An already acknowledged or non-PURCHASED purchase fails with IllegalStateException, not
		// PvException, so callers must filter these first.
		if (purchase.isAcknowledged || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
			throw IllegalStateException("Check failed.")
		}

		val params = AcknowledgePurchaseParams.newBuilder()
			.setPurchaseToken(purchase.purchaseToken)
			.build()
		val acknowledge = client.acknowledgePurchase(params)
		val responseCode = acknowledge.responseCode
		if (responseCode != BillingResponseCode.SERVICE_DISCONNECTED) {
			if (responseCode == BillingResponseCode.OK) {
				// After a successful acknowledgement, the purchases field is reloaded so that it
				// reflects the new state.
				this.ensureConnected()
				return
			}

			if (responseCode != BillingResponseCode.SERVICE_UNAVAILABLE && responseCode != BillingResponseCode.ERROR && responseCode != BillingResponseCode.NETWORK_ERROR) {
				ErrorReporter.report(BrException(acknowledge))
			}
		} else {
			ErrorReporter.report(BrException(acknowledge))
			connect()
		}

		val cause = BrException(acknowledge).billingResult
		// The code depends only on the acknowledge response: NETWORK_ERROR gives 0, and any other
		// failure, such as SERVICE_DISCONNECTED, gives 6.
		val errorCode = if (cause == null || cause.responseCode != BillingResponseCode.NETWORK_ERROR) 6 else 0
		throw PvException(errorCode, PurchaseInfo(purchase), BrException(acknowledge))
	}
}
