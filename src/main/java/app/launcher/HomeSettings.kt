package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dralalio.launcher.theming.ThemeSettings
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Animation preferences of the home screen. */
class AnimationSettings {
    var closeAppAnimationEnabled = true
}

/** Animations the popups play. */
class AnimationRepository

/** Page changes and page events of the home pager. */
class PagerViewModel {
    val pageChanges: LiveData<Any> = MutableLiveData()
    val pageEvents: LiveData<Any> = MutableLiveData()
}

/** The floating action button's state and the background tint. */
class Navigator {
    val fabState: LiveData<Any> = MutableLiveData()
    val backgroundTint: LiveData<Any> = MutableLiveData()
    /** The button's icon. */
    @JvmField var createDescriptor: Drawable? = null
    /** The theme the button is tinted for. */
    @JvmField var loadIcon: ThemeSettings? = null

    /** Tints the button for a dark or light theme. */
    fun loadIcon(fab: FloatingActionButton, dark: Boolean) {
        fab.imageTintList = ColorStateList.valueOf(if (dark) Color.WHITE else Color.BLACK)
    }

    /** The home screen has no slot for promo tiles yet, so no prompt is shown. */
    fun navigate(decision: ShareDecision, source: PromoTileFactory) {
    }
}

/** Applies the icon shape chosen in the preferences. */
class IconShapeManager(val preferences: SharedPreferences) : ConfigHolder2 {
    fun applyIconShape(animate: Boolean) {
    }
}

/** Icon sizes. */
interface ServiceType

class IconSizeManager : ServiceType {
    var tabletIconSize = 0f

    fun onIconSizeChanged() {
    }
}

/** Launches that are still waiting to be confirmed. */
class LaunchTracker {
    val pendingLaunches: MutableList<Any> = ArrayList()
    val pendingShortcuts: MutableList<Any> = ArrayList()
}

/** The quick actions panel. */
class QuickActions {
    fun open() {
    }
}

/** Purchases. */
interface PurchaseManager

/** Where a purchase screen was opened from. */
enum class PurchaseSource { UNKNOWN }

/** The program's purchase state: paid once Play Billing holds an acknowledged purchase. */
class PurchaseManagerImpl(context: Context, scope: CoroutineScope) : PurchaseManager, BillingListener {
    val billingManager = BillingManager(scope, context, this)

    val isPaid: Boolean
        get() = billingManager.purchases.orEmpty().any { it.isAcknowledged && it.purchaseState == Purchase.PurchaseState.PURCHASED }

    fun showPurchaseScreen(activity: Any?, source: PurchaseSource) {
    }
}

/** The list layout; lists follow it while they are shown. */
class LayoutSettings {
    val listeners: MutableSet<Any> = LinkedHashSet()
}
