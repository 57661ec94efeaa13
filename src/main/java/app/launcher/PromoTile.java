package app.launcher;

/** A launcher promo tile: title, button, icon and the action its button runs. */
public class PromoTile extends Tile {
    public final int titleRes;
    public final int buttonRes;
    public final int iconRes;
    public final Object action;

    public PromoTile(int titleRes, int buttonRes, int iconRes, Object action) {
        this.titleRes = titleRes;
        this.buttonRes = buttonRes;
        this.iconRes = iconRes;
        this.action = action;
    }

    /**
     * Every call returns a new tile built from the three resource ids and the action alone.
     */
    public static Tile create(PromoTile parent, DispatchParams params, int titleRes, Object title, int buttonRes, Object button, int iconRes, Object icon, Object action, int mask) {
        return new PromoTile(titleRes, buttonRes, iconRes, action);
    }
}
