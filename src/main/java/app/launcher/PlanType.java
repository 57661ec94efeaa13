package app.launcher;

/**
 * The membership plan; primary plans were bought on Google Play and are managed there. The sheet
 * offers yearly members (ordinal 1) the switch to monthly, monthly ones (ordinal 2) the switch to yearly.
 */
public enum PlanType {
    /**
     * The sheet reads ordinals 1 and 2, so reordering these constants changes what it offers.
     */
    LIFETIME(true),
    SUB_YEARLY(true),
    SUB_MONTHLY(true),
    EXTERNAL(false);

    public final boolean isPrimary;

    PlanType(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }
}
