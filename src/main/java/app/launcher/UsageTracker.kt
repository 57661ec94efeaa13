package app.launcher

/** Usage counts of items and the pro status. */
class UsageTracker(val purchaseManager: PurchaseManagerImpl) {
    val counts = HashMap<ItemKey, Int>()

    /**
     * Null, not zero, when the item's key has never been counted.
     */
    fun usageCount(item: ScopeHolder): Int? = counts[item.key]

    fun proStatus() = ProStatus(purchaseManager.isPaid)
}

/**
 * The same class under a second name, not a separate type.
 */
typealias UsageSource = UsageTracker
