/*
 * A list entry for a wallpaper category header with a fixed layout. Another entry counts as the
 * same item only when it is also such a header and Equality.sameString holds for the two keys.
 */
package app.launcher;

import dralalio.launcher.R;

public final class WallpaperCategoryHeaderItem extends ListItemBase {
    @Override
    public final boolean matchesItem(Object other) {
        // The cast makes any argument that is not a ListEntry throw a ClassCastException instead
        // of returning false.
        return matchesItemTyped((ListEntry) other);
    }

    @Override
    public final boolean matchesItemTyped(ListEntry item) {
        if (item instanceof WallpaperCategoryHeaderItem) {
            ListItemBase header = (WallpaperCategoryHeaderItem) item;
            if (Equality.sameString(key, header.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.wallpaper_collection_category_header;
    }

    public WallpaperCategoryHeaderItem(String key, long id, ItemData data) {
        super(key, id, data);
    }
}
