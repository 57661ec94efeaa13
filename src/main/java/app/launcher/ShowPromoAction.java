package app.launcher;

/** The action of a promo tile's button. */
public final class ShowPromoAction {
    public final int code;
    public final Object owner;

    /**
     * Both fields are final, so one instance stands for one button's action.
     */
    public ShowPromoAction(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }
}
