package app.launcher;

import dralalio.launcher.R;

/**
 * Matches only a PurchaseTileButtonItem whose text equals this item's text; any other item type never
 * matches.
 */
public final class PurchaseTileButtonItem extends TileItem {
  public final CharSequence text;
  public final TileAction clickAction;

  public PurchaseTileButtonItem(int initialWidth, String title, TileClickAction action) {
    super(TileType.LEARN_MORE, initialWidth);
    this.text = title;
    this.clickAction = action;
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.purchase_tile_button;
  }

  @Override
  public final boolean matchesItem(Object otherItem) {
    Object updateItem = (TileItem) otherItem;
    return (updateItem instanceof PurchaseTileButtonItem)
        && AppServices.areEqual(((PurchaseTileButtonItem) updateItem).text, this.text);
  }
}
