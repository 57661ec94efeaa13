package app.launcher

/** Items in a stored order, such as the recently used ones. */
interface RecentSource {
    /**
     * Gives every item, in its stored order.
     */
    fun getAll(): List<ScopeHolder>
}
