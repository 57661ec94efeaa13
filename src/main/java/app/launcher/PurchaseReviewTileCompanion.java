package app.launcher;

/** Companion of PurchaseReviewTile. */
public final class PurchaseReviewTileCompanion {
}
