package app.launcher;

/** Builds the promo tile shown for a decision. */
public interface PromoTileFactory {
    /**
     * Gives the tile to show for this decision, built with these params.
     */
    Tile createPromoTile(ShareDecision decision, DispatchParams params);
}
