package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherActivityInfo
import android.content.pm.PackageInfo
import android.os.UserHandle
import dralalio.launcher.savesystem.LauncherDatabase

/** The installed apps as the launcher stores them, with the sources to compare them against. */
class LauncherApp(val context: Context, val prefs: SharedPreferences, val database: LauncherDatabase) {
    val activitySource: Any = ActivityListSource(context)
    val userSource: Any = UserInfoProvider(context)

    /**
     * force marks every app changed. The flag check fails for 0x100 or 0x200. An update time equal
     * to lastUpdatedDbTime still counts as unchanged, because the test is <=.
     */
    companion object {
        /** Disabled: missing from LauncherApps. */
        const val FLAG_DISABLED = 0x100
        /** Hidden: disabled for more than three days. */
        const val FLAG_HIDDEN = 0x200

        /**
         * A stored app needs no update while it is neither disabled nor hidden, its profile is one
         * of [profiles] and its package was neither reinstalled nor updated since the last sync.
         */
        fun isUnchanged(activity: LauncherActivityInfo, app: AppEntity, packageInfo: PackageInfo, user: UserHandle,
                        profiles: Set<UserHandle>, lastUpdatedDbTime: Long, force: Boolean): Boolean =
            !force && app.flags and (FLAG_DISABLED or FLAG_HIDDEN) == 0 && user in profiles &&
                app.installDate == packageInfo.firstInstallTime && packageInfo.lastUpdateTime <= lastUpdatedDbTime
    }
}

/** An installed app's row: its activity, user serial, flags and install date. */
class AppEntity(val packageName: String, val className: String, val user: Long, val flags: Int, val installDate: Long)

/** A launcher activity of one user, by the user's serial number. */
data class AppKey(val component: android.content.ComponentName, val user: Long)

/** What a sync changes in the stored apps. */
data class AppsChangeResult(
    val upsert: Set<AppKey>,
    val remove: Set<AppKey>,
    val disable: Set<AppKey>,
    val hide: Set<AppKey>,
    val hasRemoved: Boolean,
)

/** The launcher activities of every profile. */
class ActivityListSource(private val context: Context) {
    fun activityList(): List<LauncherActivityInfo> {
        // The !! throws if the service is unavailable.
        val launcherApps = context.getSystemService(android.content.pm.LauncherApps::class.java)!!
        // Profiles are concatenated in userProfiles order. A null package name lists every package
        // of that profile.
        return context.getSystemService(android.os.UserManager::class.java)!!.userProfiles.flatMap { launcherApps.getActivityList(null, it) }
    }
}

/** The device's user profiles: their serial numbers and badged labels. */
class UserInfoProvider(context: Context) : UserSource {
    /**
     * The !! throws at construction if UserManager is unavailable.
     */
    private val users = context.getSystemService(android.os.UserManager::class.java)!!
    @JvmField val packageManager: android.content.pm.PackageManager = context.packageManager
    /** The user this launcher runs as, whose notifications it shows. */
    @JvmField val user: UserHandle = android.os.Process.myUserHandle()

    /**
     * Converting to a set drops order, so callers must not rely on profile order.
     */
    fun userProfiles(): Set<UserHandle> = users.userProfiles.toSet()

    fun serialOf(user: UserHandle): Long = users.getSerialNumberForUser(user)
}
