/*
 * Describes a review tile of type REVIEWS with a title, body, icon and featured flag, always shown
 * with the purchase_tile_review layout. Item identity rests on the id alone and content equality
 * on the body alone. A copy with a different featured flag still counts as the same item.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public class ReviewTile extends PurchaseTile {

    public final String title;
    public final String body;
    public final Drawable icon;
    public final boolean isFeatured;
    public final int layoutId;

    public ReviewTile(final int id, final String title, final String body, final Drawable icon,
                      final boolean isFeatured) {
        super(TileType.REVIEWS, id);
        this.title = title;
        this.body = body;
        this.icon = icon;
        this.isFeatured = isFeatured;
        this.layoutId = R.layout.purchase_tile_review;
    }

    @Override
    public final boolean isSameItem(final Object other) {
        // The cast throws ClassCastException for an argument that is not a PurchaseTile. A null
        // argument passes the cast and the check returns false.
        return isSameReview((PurchaseTile) other);
    }

    @Override
    public final boolean isSameReview(final PurchaseTile other) {
        return (other instanceof ReviewTile) && ((ReviewTile)other).id == id;
    }

    @Override
    public final boolean isSameContent(final Object other) {
        // Only body is compared, so tiles that differ only in title, icon or isFeatured count as
        // having the same content.
        return (other instanceof ReviewTile) && Equality.sameString(((ReviewTile)other).body, body);
    }

    /**
     * The copy keeps the id, so isSameItem between the copy and this tile is true.
     */
    public ReviewTile copyWithFeatured(final boolean featured) {
        return new ReviewTile(id, title, body, icon, featured);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
