package app.launcher

/** Small collection helpers of the selection lists. */
object TypeUtils {
    fun toTypeSet(types: List<Int?>): Set<Int> = types.filterNotNull().toSet()

    /**
     * This throws NoSuchElementException when items is empty.
     */
    fun <T> first(items: Collection<T>): T = items.first()

    /**
     * This gives null for an empty list.
     */
    fun lastOrNull(items: List<*>): Any? = items.lastOrNull()

    @JvmStatic
    fun <T> take(items: Iterable<T>, limit: Limit): List<T> = items.take(limit.count)
}
