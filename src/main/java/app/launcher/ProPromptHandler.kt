package app.launcher

/** Offers pro where a pro-only item was picked. */
class ProPromptHandler(val purchaseManager: PurchaseManagerImpl) {
    /**
     * Opens the purchase screen with no argument and the unknown source.
     */
    fun showPrompt() = purchaseManager.showPurchaseScreen(null, PurchaseSource.UNKNOWN)
}
