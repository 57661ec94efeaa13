/*
 * Base for items in an icon dialog list: each carries selection state and an icon and uses one
 * fixed layout, while subclasses supply data, click handling and refresh.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;

import dralalio.launcher.R;

public abstract class IconDialogItem extends BaseListItem {
    public boolean selected;
    public Drawable icon;

    public abstract Object getItemData(Continuation3 continuation);

    public abstract boolean onItemClick(View view);

    public abstract void refresh();

    @Override
    public final int getLayoutId() {
        return R.layout.custom_icon_dialog_item;
    }

    public IconDialogItem(int viewType) {
        super(viewType);
    }
}
