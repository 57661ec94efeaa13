/*
 * Base class for launcher entries that combine a component, a key, a launch target and a rank, and
 * take their shared services from a config object at construction. Icons and badges come from the
 * subclass's fetchIcon. They are memoized either in the shared iconCache under key or in this
 * instance's own fields, depending on isIconCached. A null fetch is stored as a transparent
 * ColorDrawable, so later reads hit the cache instead of fetching again. Equality goes by key
 * alone, and launchWithAnimation builds transition options before handing off to the subclass's
 * launchItem.
 */
package app.launcher

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import dralalio.launcher.R

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger

abstract class ScopeHolder(
    val host: AppComponent,
    val key: ItemKey,
    val label: String,
    val item: LaunchTarget,
    val source: ItemSource,
    val rank: Int,
    config: HolderConfig
) : LauncherItem(label, Category("")) {
    val context = config.context
    val iconCache = config.iconCache
    val database = config.database
    val settings = config.settings
    val badgeCache = config.badgeCache
    val visibility = config.visibility
    val userInfo = config.userInfo

    /**
     * The cast runs at construction, so a userInfo that is not a UserProfile makes the constructor
     * throw.
     */
    val isInstalled = host.user == (userInfo as UserProfile).userHandle

    open val isIconCached get() = false
    open val isLoadable get() = true
    open val isRenderable get() = true
    /**
     * Both this default and isFolderEntry are true only for DatabaseHolder subclasses.
     */
    open val isPersistable get() = this is DatabaseHolder
    open val allowsNullResult get() = true
    open val isLocked get() = false
    open val isEnabled get() = false
    open val isDeferred get() = false
    open val isFolderEntry get() = this is DatabaseHolder
    open val isFolderItem get() = this is DatabaseHolder
    open val serialNumber: Long? get() = null

    abstract suspend fun fetchIcon(context: Context, isBadge: Boolean): Drawable?
    abstract fun launchItem(host: LaunchHost, anchorView: View?, customShortcutAnchor: ActionAnchor?, options: Bundle?)

    val hasSerialNumber get() = serialNumber != null
    /**
     * Each construction takes the next value of the shared atomic counter, so instanceId differs
     * between instances even when their keys are equal.
     */
    val instanceId = nextId.getAndIncrement()
    var icon: Drawable? = null
    var badge: Drawable? = null
    var itemId = 0L

    open suspend fun queryStore(store: ItemRepository) =
        (store as ItemRepositoryImpl).findItem(this, enabledAndInstalledOnly = false)

    /**
     * When isIconCached is true, iconCache must be non-null or the !! throws.
     */
    val cachedIcon: Drawable?
        get() = if (isIconCached) {
            require(isIconCached)
            iconCache!!.icons[key]
        } else icon

    val cachedBadge: Drawable?
        get() = if (isIconCached) {
            require(isIconCached)
            iconCache!!.badges[key]
        } else badge

    /**
     * Built once on first access, and the when covers each LaunchTarget variant.
     */
    val lazyIntent: Lazy<Intent?> = lazy {
        when (item) {
            is LaunchTarget.App -> LauncherRuntimeState.AlarmScheduler.createIntent(item)
            is LaunchTarget.Widget -> item.info.toIntent()
            is LaunchTarget.Shortcut -> ImageLoader.createShortcutIntent(item)
        }
    }

    val intent get() = lazyIntent.value

    suspend fun resolveItem(store: ItemRepository): Snapshot? {
        val li = queryStore(store) as Snapshot?
        check(li != null || allowsNullResult)
        return li
    }

    /**
     * Fills the badge slot, not the icon slot: it uses the cached badge first, then fetches with
     * isBadge set.
     */
    suspend fun resolveIcon(context: Context) = cachedBadge
        ?: (fetchIcon(context, isBadge = true) ?: ColorDrawable(0))
            .also {
                if (isIconCached) {
                    require(isIconCached)
                    iconCache!!.badges[key] = it
                } else badge = it
            }

    /**
     * The -0x1000000 mask requires subId to fit in the low 24 bits, so 0xFFFFFF passes and
     * 0x1000000 fails. The -0x100 mask limits type to 8 bits.
     */
    fun validateKey() = with(key) {
        check(subId != 0) { "SubId of $key is 0" }
        check(subId and -0x1000000 == 0) { "SubId of $key exceeds bit range" }
        check(type and -0x100 == 0) { "Type of $key type exceeds bit range" }

        check(this@ScopeHolder.isPersistable) {
            "${this@ScopeHolder} is not persistable because isPersistable is false."
        }
    }

    suspend fun loadIcon(context: Context) = cachedIcon
        ?: (fetchIcon(context, isBadge = false) ?: ColorDrawable(0))
            .also {
                if (isIconCached) {
                    require(isIconCached)
                    iconCache!!.icons[key] = it
                } else icon = it
            }

    /**
     * Final, so subclasses cannot break the key-only contract. Two holders with the same key are
     * equal even when their labels differ.
     */
    final override fun equals(other: Any?) = this === other || other is ScopeHolder && key == other.key
    final override fun hashCode() = key.hash()

    fun launchIntent(anchorView: View) {
        // Reads the lazy intent once into a local before the null check. A null intent shows an
        // error toast instead of starting anything.
        val intent = intent
        val context = context
        if (intent != null)
            context.startActivityFromView(intent, anchorView)
        else
            context.showToast(R.string.error_unknown, context, 0)
    }

    open fun launchOnHost(host: ActivityStarter, myAppBounds: Rect, options: Bundle?) {
        // Throws IllegalArgumentException unless the subclass is a folder entry.
        require(isFolderEntry)
        host.startComponent(this.host, null, myAppBounds, options)
    }

    /**
     * Leaves the label out of the string and shows only the key.
     */
    override fun toString() = "Ii(l=***, i=${key})"

    companion object {
        val cache: LinkedHashMap<Any, Long> = ResultCodes.createMap()
        val nextId = AtomicInteger()
        /**
         * Sorts by label ignoring case.
         */
        val COMPARATOR = compareBy<ScopeHolder, String>(String.CASE_INSENSITIVE_ORDER) { it.label }

        val TYPE_WIDGET = ItemType(24)
        val TYPE_SHORTCUT = ItemType(25)
        val TYPE_OTHER = ItemType(26)

        fun launchWithAnimation(
            holder: ScopeHolder,
            host: LaunchHost, view: View? = null, anchor: ActionAnchor? = null, shouldStartTransition: Boolean = true
        ) {
            // Passing false for shouldStartTransition sends null options, so launchItem runs with
            // no transition.
            val startActivityOptions = if (!shouldStartTransition) null else holder.context.run<Context, Bundle?> {
                // For a 200×120 view the square is 120 wide, starting at x = (200 − 120) / 2 = 40.
                // Without a view, a slide animation is used instead.
                val options = if (view != null) {
                    // Scale up from the centered square part of the view
                    val measuredWidth = view.measuredWidth
                    val measuredHeight = view.measuredHeight
                    if (measuredWidth >= measuredHeight) {
                        ActivityOptions.makeScaleUpAnimation(
                            view, (measuredWidth - measuredHeight) / 2, 0, measuredHeight, measuredHeight
                        )
                    } else {
                        ActivityOptions.makeScaleUpAnimation(
                            view, 0, (measuredHeight - measuredWidth) / 2, measuredWidth, measuredWidth
                        )
                    }
                } else {
                    ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_bottom, R.anim.slide_out_top)
                }
                ErrorReporter.toBundle(options)
            }
            holder.launchItem(host, view, anchor, startActivityOptions)
        }
    }
}
