/*
 * A review tile that carries a rating value plus rated and unrated icons, and always uses the
 * rated-review layout.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class PurchaseReviewTile extends ReviewTile {
    public static final PurchaseReviewTileCompanion Companion = new PurchaseReviewTileCompanion();
    public final int ratingValue;
    public final Drawable ratedIcon;
    public final Drawable unratedIcon;
    public final int ratedLayoutId;

    @Override
    public final ReviewTile copyWithFeatured(boolean isFeatured) {
        // Rebuilds the tile keeping every field except isFeatured; the new tile's constructor sets
        // the layout again.
        return new PurchaseReviewTile(id, title, body, icon, isFeatured, ratingValue, ratedIcon, unratedIcon);
    }

    @Override
    public final int getLayoutId() {
        // Returns the layout fixed in the constructor, not the layoutId handed to the superclass.
        return ratedLayoutId;
    }

    public PurchaseReviewTile(int layoutId, String title, String body, Drawable icon, boolean isFeatured, int ratingValue, Drawable ratedIcon, Drawable unratedIcon) {
        super(layoutId, title, body, icon, isFeatured);
        this.ratingValue = ratingValue;
        this.ratedIcon = ratedIcon;
        this.unratedIcon = unratedIcon;
        this.ratedLayoutId = R.layout.purchase_tile_review_rated;
    }

}
