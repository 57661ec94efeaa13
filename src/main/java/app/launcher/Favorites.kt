package app.launcher

/** The favourite items. */
class Favorites(val snapshot: Snapshot) {
    /**
     * A copy, so callers may change the returned list without touching the snapshot.
     */
    fun currentItems(): List<ScopeHolder> = ArrayList(snapshot)
}
