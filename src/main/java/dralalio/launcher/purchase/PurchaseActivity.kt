package dralalio.launcher.purchase

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.Adapter
import app.launcher.ContentItem
import app.launcher.CurrencyRates
import app.launcher.ListItem
import app.launcher.PurchaseManager
import app.launcher.PurchaseManagerImpl
import app.launcher.PurchaseReviewTile
import app.launcher.PurchaseTileButtonItem
import app.launcher.RegionalPrices
import app.launcher.ReviewTile
import app.launcher.TextItem
import app.launcher.TileClickAction
import dralalio.launcher.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import java.text.NumberFormat
import java.util.Currency

/** The purchase screen: the state, the pro products with their regional prices, reviews and the buy button. */
class PurchaseActivity : AppCompatActivity() {
    /**
     * This throws ClassCastException if the bound PurchaseManager is not a PurchaseManagerImpl.
     */
    private val purchaseManager by lazy { get<PurchaseManager>() as PurchaseManagerImpl }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.purchase_activity)
        val list = findViewById<RecyclerView>(R.id.purchase_list)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = Adapter(tiles())
    }

    private fun tiles(): List<ListItem> {
        val state = if (purchaseManager.isPaid) R.string.purchase_paid else R.string.purchase_unpaid
        val tiles = mutableListOf<ListItem>(TextItem(getText(R.string.purchase_title), getText(state)))
        // Currency.getInstance throws for a locale without a country. runCatching turns that into
        // null, and then no regional price is shown.
        val currency = runCatching { Currency.getInstance(resources.configuration.locales[0]) }.getOrNull()
        // A currency with no entry in the rates leaves prices null, so both product tiles show no
        // price text.
        val prices = currency?.let { CurrencyRates.rates[it.currencyCode] } as RegionalPrices?
        val format = NumberFormat.getCurrencyInstance(resources.configuration.locales[0])
        fun price(price: Double?, standard: Double?) =
            if (price == null) null else getString(R.string.purchase_regional_price, format.format(price), format.format(standard))
        val icon = ContextCompat.getDrawable(this, R.drawable.purchase_product)
        tiles += ContentItem(getText(R.string.purchase_yearly), price(prices?.yearlyPrice, prices?.yearlyStandardPrice), icon)
        tiles += ContentItem(getText(R.string.purchase_lifetime), price(prices?.lifetimePrice, prices?.lifetimeStandardPrice), icon)

        val authors = resources.getStringArray(R.array.purchase_review_authors)
        val texts = resources.getStringArray(R.array.purchase_review_texts)
        val ratings = resources.getIntArray(R.array.purchase_review_ratings)
        val author = ContextCompat.getDrawable(this, R.drawable.purchase_review_author)
        val rated = ContextCompat.getDrawable(this, R.drawable.purchase_star_rated)
        val unrated = ContextCompat.getDrawable(this, R.drawable.purchase_star_unrated)
        // The three arrays are read by the same index, so texts and ratings must be at least as
        // long as authors.
        for (i in authors.indices) {
            // A rating of 0 or below gives a plain review with no stars.
            tiles += if (ratings[i] > 0) {
                PurchaseReviewTile(i, authors[i], texts[i], author, false, ratings[i], rated, unrated)
            } else {
                ReviewTile(i, authors[i], texts[i], author, false)
            }
        }
        // The button's id is authors.size, next after the review ids 0 to size-1, so the ids stay
        // distinct.
        tiles += PurchaseTileButtonItem(authors.size, getString(R.string.purchase_button), TileClickAction {
            // The purchase runs in lifecycleScope and is cancelled if the screen is destroyed. The
            // button always buys LIFETIME.
            lifecycleScope.launch { purchaseManager.purchase(this@PurchaseActivity, LIFETIME) }
        })
        return tiles
    }

    companion object {
        const val LIFETIME = "launcher.iap.pro.lifetime"
    }
}
