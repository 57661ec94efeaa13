package app.launcher

import android.content.SharedPreferences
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

/** Stand-in for the purchase screen: nothing is bought, so the launcher stays unpaid. */
class PurchaseManagerImpl : PurchaseManager {
    val isPaid = false

    fun showPurchaseScreen(activity: Any?, source: PurchaseSource) {
    }
}

/** The list layout; lists follow it while they are shown. */
class LayoutSettings {
    val listeners: MutableSet<Any> = LinkedHashSet()
}
