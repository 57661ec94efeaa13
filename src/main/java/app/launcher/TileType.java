package app.launcher;

/** The kinds of tile on the purchase screen. */
public enum TileType {
    /**
     * Reordering these constants changes their ordinal values, and any stored or compared ordinal
     * depends on those.
     */
    PRODUCTS, REVIEWS, LEARN_MORE
}
