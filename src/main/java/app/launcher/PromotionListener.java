package app.launcher;

/** Told when the system state changes, to show the promotions that now apply. */
public interface PromotionListener {
    void showPromotion(FlagSet flags);
}
