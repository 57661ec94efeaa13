/*
 * Compares the apps stored in the database against the launcher activities the system reports now,
 * and sorts their keys into upsert, disable, hide and remove sets. Every current activity starts
 * in upsert and leaves it only when its stored row is found unchanged. A stored app with no
 * current activity moves one step per check: it is disabled at once, hidden once its installDate
 * is over 3 days old, and removed once it is over 14 days old. A lazily started app list load runs
 * only for missing apps with flag bit 0x2, and a false result clears hasRemoved and skips that
 * app.
 */
package app.launcher

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

class CheckAppsChangedTask(private val app: LauncherApp) {

    suspend operator fun CoroutineScope.invoke(): AppsChangeResult {
        val pm = app.context.packageManager

        // Being lazy, the load starts only at the first await and is cancelled after the loop if
        // never used.
        val appListTask = async(start = CoroutineStart.LAZY) {
            AppInfoLoadBlock(app, null).invoke(this)
        }

        // Defaults to 0 when the key has never been written; it is only passed on to isUnchanged.
        val lastUpdatedDbTime = app.prefs.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0L)

        // 保存されたすべてのアプリを取得 (flags 256 と 512 のアプリも含む)
        val apps = app.database.loadApps()

        val activities = (app.activitySource as ActivityListSource).activityList()
        val userSource = app.userSource as UserInfoProvider
        val profiles = userSource.userProfiles()

        val upsert = HashSet<AppKey>()
        val remove = HashSet<AppKey>()
        val disable = HashSet<AppKey>()
        val hide = HashSet<AppKey>()

        // Stays true unless the app list load returns false for some missing app.
        var hasRemoved = true

        val now = System.currentTimeMillis()
        // 1000 × 60 × 60 × 24 × 3 = 259,200,000 ms, so a disabled app installed 4 days ago is
        // hidden, one installed 2 days ago is not.
        val hideLimitTime = now - 1000L * 60 * 60 * 24 * 3
        // 14 days is 1,209,600,000 ms before now.
        val removeLimitTime = now - 1000L * 60 * 60 * 24 * 14
        val activityMap = HashMap<AppKey, LauncherActivityInfo>(activities.size)

        // アクティビティを追加
        activities.forEach {
            // The key uses the user serial so it matches the stored rows' user field in the lookup
            // below.
            val user = userSource.serialOf(it.user)
            val key = AppKey(it.componentName, user)
            upsert.add(key)
            activityMap[key] = it
        }

        // Inside this loop `app` is the stored row, shadowing the LauncherApp field.
        apps.forEach { app ->
            val key = AppKey(ComponentName(app.packageName, app.className), app.user)

            val activity = activityMap[key]

            if (activity != null) {
                val packageInfo = PackageInfoLoader.load(pm, app.packageName)
                if (packageInfo != null) {
                    // A key leaves upsert only when this check returns true; keys whose package
                    // info is null stay in upsert.
                    if (LauncherApp.isUnchanged(
                            activity,
                            app,
                            packageInfo,
                            activity.user,
                            profiles,
                            lastUpdatedDbTime,
                            false
                        )
                    ) {
                        upsert.remove(key)
                    }
                }
            } else {
                if ((app.flags and 0x2) != 0) {
                    // A lazy Deferred computes once, so every later await here returns the same
                    // result without reloading.
                    if (!appListTask.await()) {
                        hasRemoved = false
                        return@forEach
                    }
                }

                if ((app.flags and LauncherApp.FLAG_DISABLED) != 0) {
                    if (hideLimitTime > app.installDate) {
                        // 3日経過
                        hide.add(key)
                    }
                } else if ((app.flags and LauncherApp.FLAG_HIDDEN) != 0) {
                    if (removeLimitTime > app.installDate) {
                        // 14日経過
                        remove.add(key)
                    }
                } else {
                    // Missing apps that are neither disabled nor hidden yet are disabled at once,
                    // with no age check.
                    disable.add(key)
                }
            }
        }

        // Stops the load if it was never awaited; it has no effect once the load has finished.
        appListTask.cancel()

        AppLog.logger.log("CheckAppsChangedTask: upsert=$upsert disable=$disable hide=$hide remove=$remove")
        return AppsChangeResult(
            upsert = upsert,
            remove = remove,
            disable = disable,
            hide = hide,
            hasRemoved = hasRemoved,
        )
    }
}
