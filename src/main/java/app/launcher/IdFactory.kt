package app.launcher

import java.util.concurrent.atomic.AtomicInteger

/** Row ids: the controller count, the item and the section id. */
object IdFactory {
    val counter = AtomicInteger()

    /**
     * Counter from bit 40, instanceId from bit 8, id in the low byte; counter 1, instanceId 2, id
     * 3 gives 2^40 + 515.
     */
    fun idOf(item: ScopeHolder, id: Int): Long =
        (counter.get().toLong() shl 40) or (item.instanceId.toLong() shl 8) or id.toLong()
}
