package app.launcher

/** In-memory item store: the snapshot kept for each stored holder's key, and no shortcuts yet. */
class ItemRepositoryImpl : ItemRepository {
    val snapshots = HashMap<ItemKey, Snapshot>()

    suspend fun findItem(holder: ScopeHolder, enabledAndInstalledOnly: Boolean): Snapshot? =
        snapshots[holder.key]?.takeIf { !enabledAndInstalledOnly || holder.isEnabled && holder.isInstalled }

    /**
     * Each call returns a new empty list, so callers may change it.
     */
    override fun queryPrimaryShortcuts(userSerial: Long, packageName: String, className: String) = ArrayList<Any?>()

    override fun queryShortcuts(userSerial: Long, packageName: String, className: String) = ArrayList<Any?>()
}
