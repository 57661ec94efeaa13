package app.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Tells the home screen about installed-package changes. */
interface NotifierRef

/** Holds the app list source and the receivers that follow package changes. */
class PackageNotifier(val appsSource: AppRepository) : NotifierRef {
    /**
     * Weak references let a receiver be collected while it is still listed here.
     */
    val observers: MutableList<WeakReference<AppsChangeReceiver>> = ArrayList()
}

/** While registered, re-loads the app list whenever a package is added, removed or changed. */
class AppsChangeReceiver(val context: Context, val appsSource: AppRepository) : BroadcastReceiver() {
    val notifiers: MutableList<PackageNotifier> = ArrayList()
    private var registered = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun setRegistered(registered: Boolean) {
        // unregisterReceiver throws for a receiver that is not registered, so a repeat of the
        // current state returns early.
        if (this.registered == registered) return
        this.registered = registered
        if (registered) {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                addAction(Intent.ACTION_PACKAGE_CHANGED)
                // Package broadcasts carry a package: URI, so without this data scheme the filter
                // matches none of them.
                addDataScheme("package")
            }
            context.registerReceiver(this, filter)
        } else {
            context.unregisterReceiver(this)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Each broadcast starts its own reload; with SupervisorJob, one failed reload does not
        // cancel the others.
        scope.launch { appsSource.load() }
    }
}

/** Matches a weak reference to the given receiver, or one whose receiver is gone. */
class ReferenceMatcher(val arity: Int, val receiver: AppsChangeReceiver) : (WeakReference<AppsChangeReceiver>) -> Boolean {
    override fun invoke(reference: WeakReference<AppsChangeReceiver>): Boolean {
        val r = reference.get()
        // The match is by identity, so an equal but different receiver does not match; a cleared
        // reference always does.
        return r == null || r === receiver
    }
}
