package app.launcher

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.os.Process
import android.os.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/** The launcher activities of every user profile (work profiles while their section shows), sorted by label, as the home list shows them. */
class AppRepository(val context: Context) : ServiceRef {
    /** Held while the stored app list is rebuilt. */
    @JvmField val lock = Any()
    private val pending = ArrayList<(Any?) -> Any?>()
    private val submitted = ArrayList<(Any?) -> Any?>()
    private val state = MutableStateFlow<List<ScopeHolder>>(emptyList())
    private val source = ItemSource(null, null, null)
    private val config = HolderConfig(context, null, null, null, null, null, UserProfile(Process.myUserHandle()))
    val apps: StateFlow<List<ScopeHolder>> get() = state

    /** Reads the launcher activities again and publishes them. */
    suspend fun load() {
        // The IO dispatcher does the blocking read and the sort; only the finished list is
        // published, so collectors never see a partial one.
        state.value = withContext(Dispatchers.IO) {
            // Sorted case-insensitively by label, so "b", "A" come out as "A", "b".
            getActivityList().map { AppHolder(it, source, config) }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label })
        }
    }

    /** Queues a database task; commit makes the queued tasks the ones runTask applies. */
    fun submit(task: (Any?) -> Any?) {
        synchronized(lock) { pending += task }
    }

    fun commit() {
        synchronized(lock) {
            // Moving and clearing under one lock keeps a task from being queued between the two
            // and lost.
            submitted += pending
            pending.clear()
        }
    }

    /** Applies the committed tasks to the holder. */
    fun runTask(holder: TaskHolder): Any {
        // Copied under the lock and run outside it, so tasks can submit or commit while others
        // run.
        synchronized(lock) { submitted.toList() }.forEach { it(holder) }
        return Unit
    }

    /** Reads the apps again and gives the first [limit] that [filter] keeps. */
    suspend fun refresh(limit: Int, filter: (ScopeHolder) -> Boolean): List<ScopeHolder> {
        // Reloads first so the filter sees fresh apps; take gives fewer than limit when fewer
        // match.
        load()
        return apps.value.filter(filter).take(limit)
    }

    fun loadableItems() = apps.value

    fun loadAllItems() = apps.value

    /** Shortcuts listed besides the apps; the repository holds none. */
    fun getExtras(): List<ShortcutItem> = emptyList()

    fun getActivityList(): List<LauncherActivityInfo> {
        // !! throws if either system service is unavailable.
        val launcherApps = context.getSystemService(LauncherApps::class.java)!!
        val userManager = context.getSystemService(UserManager::class.java)!!
        val showWork = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getBoolean("dralalio.launcher.key.SHOW_WORK_SECTION", true)
        // With the work section hidden, only this process's own user is listed.
        return userManager.userProfiles.filter { showWork || it == Process.myUserHandle() }.flatMap { launcherApps.getActivityList(null, it) }
    }
}

typealias AppSource = AppRepository
