package app.launcher;

/**
 * Told when the system state changes, to show the promotions that now apply. It follows the
 * state as a listener of its own, so that it can be removed as it was added.
 */
public interface PromotionListener extends StatusBarStateListener {
    void showPromotion(FlagSet flags);

    /**
     * Implementers write only showPromotion; this default hands each state change on with its
     * flags.
     */
    @Override
    default void onStatusBarStateChanged(FlagSet flags) {
        showPromotion(flags);
    }
}
