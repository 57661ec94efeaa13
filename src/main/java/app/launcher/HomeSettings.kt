package app.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.niagarald.AccountClient
import dralalio.launcher.niagarald.AuthClient
import org.koin.java.KoinJavaComponent
import dralalio.launcher.play_store.PlayReferrerClient
import dralalio.launcher.play_store.ReferrerException
import dralalio.launcher.purchase.PurchaseActivity
import dralalio.launcher.util.exception.BrException
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dralalio.launcher.theming.ThemeSettings
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Animation preferences of the home screen. */
class AnimationSettings {
    var closeAppAnimationEnabled = true
}

/** Animations the popups play. */
class AnimationRepository {
    /** The effect to show at the given frame; TICK effects show at once. */
    fun emit(timing: FrameTiming, effect: FabEffect): FabEffect = effect
}

/** Page changes and page events of the home pager. */
class PagerViewModel {
    /**
     * These start with no value, so observers get nothing until a value is set.
     */
    val pageChanges: LiveData<Any> = MutableLiveData()
    val pageEvents: LiveData<Any> = MutableLiveData()
    /** The items the pager shows, and the scope whose cached items they are. */
    @JvmField val state = MutableLiveData<Any?>()
    @JvmField var activeScope: AbstractScopedFragment? = null
    /** What a refreshable scope shows until it has loaded its own items, once after another scope. */
    @JvmField var pendingValue: Any? = emptyList<Any>()
    @JvmField var isRefreshed = false

    /** A scope that is no longer selected loses its claim on the pager. */
    fun prepare() {
        // A null scope stays null, since null is not equal to false; only a scope known to be
        // unselected is dropped.
        if (activeScope?.isSelected == false) activeScope = null
    }
}

/** The floating action button's state and the background tint. */
class Navigator {
    val fabState: LiveData<Any> = MutableLiveData()
    val backgroundTint: LiveData<Any> = MutableLiveData()
    /** The button's icon. */
    @JvmField var icon: Drawable? = null
    /** The theme the button is tinted for. */
    @JvmField var theme: ThemeSettings? = null

    /** Tints the button for a dark or light theme. */
    fun tintIcon(fab: FloatingActionButton, dark: Boolean) {
        // The icon is white on a dark theme and black on a light one. This replaces any tint the
        // icon had.
        fab.imageTintList = ColorStateList.valueOf(if (dark) Color.WHITE else Color.BLACK)
    }

    /** The home screen has no slot for promo tiles yet, so no prompt is shown. */
    fun navigate(decision: ShareDecision, source: PromoTileFactory) {
    }
}

/** Applies the icon shape chosen in the preferences. */
class IconShapeManager(val preferences: SharedPreferences) : ConfigHolder2 {
    /** Shape 1 is the system's adaptive-icon mask: its path is stored for the icon renderers to clip with. */
    fun applyIconShape(animate: Boolean) {
        val system = android.content.res.Resources.getSystem()
        // getIdentifier returns 0 when the system has no such resource.
        val id = system.getIdentifier("config_icon_mask", "string", "android")
        // Without the system mask, the stored path keeps whatever value it had. apply() writes in
        // the background.
        if (id != 0) preferences.edit().putString("dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH", system.getString(id)).apply()
    }
}

/** Icon sizes. */
interface ServiceType

class IconSizeManager : ServiceType {
    var tabletIconSize = 0f
    /** The icon size of the tablet layout; the home list's rows take it as their height there. */
    val tabletSizes = MutableLiveData<Float>()

    fun onIconSizeChanged() {
        // LiveData.setValue must run on the main thread; anywhere else it throws.
        tabletSizes.value = tabletIconSize
    }
}

/** Launches that are still waiting to be confirmed. */
class LaunchTracker {
    val pendingLaunches: MutableList<Any> = ArrayList()
    val pendingShortcuts: MutableList<Any> = ArrayList()
}

/** The quick actions panel: the home screen's own actions (its Tab and Ctrl keys), each run by a tap. */
class QuickActions(val dialogHost: DialogHost, val purchaseManager: PurchaseManager) {
    fun open() {
        // Nothing opens while the host's activity is gone or is not a HomeActivity.
        val home = dialogHost.activity.get() as? HomeActivity ?: return
        // The list's order is the dialog's order. The tapped index picks the action, so each label
        // stays paired with its action.
        val actions = listOf<kotlin.Pair<Int, () -> Unit>>(
            R.string.search to { home.rootViewModel().openSearch() },
            R.string.quick_action_settings to { SettingsActivity.start(home, null) },
            R.string.quick_action_wallpapers to { LauncherUtils.startActivity(home, Intent(home, WallpaperCollectionActivity::class.java), null) },
            R.string.quick_action_pro to { (purchaseManager as PurchaseManagerImpl).showPurchaseScreen(home, PurchaseSource.UNKNOWN) })
        // Each label comes from the first half of its pair, read at the time the dialog opens.
        android.app.AlertDialog.Builder(home).setTitle(R.string.quick_actions)
            .setItems(actions.map { home.getString(it.first) }.toTypedArray()) { _, which -> actions[which].second() }.show()
    }
}

/** Purchases. */
interface PurchaseManager

/** Where a purchase screen was opened from. */
enum class PurchaseSource { UNKNOWN, PLAY_PURCHASE, EXTERNAL_PURCHASE, ORGANIZATION }

/** The program's purchase state: paid once Play Billing holds an acknowledged purchase. */
class PurchaseManagerImpl(val context: Context, scope: CoroutineScope) : PurchaseManager, BillingListener {
    val billingManager = BillingManager(scope, context, this)
    val referrerClient = PlayReferrerClient(context)
    val analytics = ServiceHolder(AnalyticsServiceStandIn())
    val authClient by lazy {
        AuthClient(KoinJavaComponent.get(AccountClient::class.java))
    }

    /** The install referrer is read once; a store that does not answer is reported, and a later start asks again. */
    init {
        // The read runs in the manager's scope. Only a ReferrerException is caught and reported
        // here.
        scope.launch {
            try {
                referrerClient.handle()
            } catch (e: ReferrerException) {
                ErrorReporter.report(e)
            }
        }
    }

    val isPaid: Boolean
        get() = billingManager.purchases.orEmpty().any { it.isAcknowledged && it.purchaseState == Purchase.PurchaseState.PURCHASED }

    /** Opens the purchase screen over the given activity, or as a task of its own without one. */
    fun showPurchaseScreen(activity: Any?, source: PurchaseSource) {
        val intent = Intent(context, PurchaseActivity::class.java)
        // A non-Activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK.
        if (activity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ((activity as? Activity) ?: context).startActivity(intent)
    }

    /** Tells analytics whether this account is on pro, as the user property ProState. */
    fun reportProState() {
        // isPaid is read once, at the time of the call; a later purchase is reported only by
        // calling this again.
        analytics.execute(UserPropertyTask(analytics, if (isPaid) "pro" else "free"))
    }

    /** Buys the product through the store; a store that does not answer leaves the launcher unpaid and says so. */
    suspend fun purchase(activity: Activity, productId: String) {
        val details = try {
            // A product missing from the result gives null, the same as a BrException.
            billingManager.groupProductsByType(listOf(productId))[productId]
        } catch (e: BrException) {
            null
        }
        if (details == null) {
            Toast.makeText(activity, R.string.purchase_store_unavailable, Toast.LENGTH_LONG).show()
        } else {
            billingManager.launchBillingFlow(activity, details)
        }
    }
}

/** The list layout; lists follow it while they are shown. */
class LayoutSettings {
    /**
     * A LinkedHashSet keeps listeners in the order they were added and ignores duplicates.
     */
    val listeners: MutableSet<Any> = LinkedHashSet()
}
