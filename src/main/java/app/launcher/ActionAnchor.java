/*
 * Models one list item by a view type, an item id and a bit set of flags, where bit 1 means
 * visible and bit 2 means selectable. Subclasses supply onBindView, and applyVisibility shows or
 * hides the holder's view and binds it only when visible. Equality and hashing use itemId alone,
 * while isSameContent compares flags and view type, so two anchors can be the same item with
 * changed content.
 */
package app.launcher;

import android.view.View;

public abstract class ActionAnchor {
    public static final ActionAnchorCompanion Companion = new ActionAnchorCompanion();
    public int flags;
    public final long itemId;
    public final int viewType;

    public ActionAnchor(int viewType, long itemId) {
        this.viewType = viewType;
        this.itemId = itemId;
        // New anchors start visible and not selectable.
        this.flags = 1;
    }

    public ActionAnchor(int viewType) {
        // Takes the id from IdSource.counter, which then moves on by one for the next anchor.
        this(viewType, IdSource.counter.getAndIncrement());
    }

    public abstract void onBindView(ItemHolder itemHolder);

    public int getFlags() {
        return this.flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getSpanSize() {
        return 0;
    }

    public boolean isVisible() {
        return (getFlags() & 1) == 1;
    }

    public void setVisible(boolean visible) {
        // -2 clears only bit 1, so flags 3 become 2 when hidden, and 2 becomes 3 when shown again.
        setFlags(visible ? getFlags() | 1 : getFlags() & (-2));
    }

    public final void setSelectable(boolean selectable) {
        setFlags(selectable ? getFlags() | 2 : getFlags() & (-3));
    }

    public boolean onItemSelected(Callbacks callbacks, ItemHolder itemHolder, View view) {
        if (this instanceof SelectableItem) {
            SelectionAction action = ((SelectableAnchor) this).action;
            if (!action.isAvailable()) {
                return false;
            }
            ResultCodes.onItemSelected(callbacks, action);
            return true;
        }
        return false;
    }

    public Strategy getDefaultStrategy() {
        return Strategy.DEFAULT;
    }

    public boolean isEnabledAt(int i) {
        return false;
    }

    public boolean isSameContent(ActionAnchor actionAnchor) {
        return actionAnchor.getFlags() == getFlags() && ViewTypeCompare.areEqual(actionAnchor.viewType, this.viewType);
    }

    public void onBind(ItemAdapter itemAdapter, ItemHolder itemHolder, View view) {
    }

    public boolean isHeader() {
        return false;
    }

    public final void applyVisibility(ItemHolder itemHolder) {
        boolean isVisible = isVisible();
        View view = itemHolder.itemView;
        int visibility = view.getVisibility();
        // Visibility 0 is View.VISIBLE. The view is changed only when its state differs, and
        // hidden items get 4, View.INVISIBLE, so they keep their space.
        if (isVisible != (visibility == 0)) {
            view.setVisibility(isVisible ? 0 : 4);
        }
        if (isVisible) {
            onBindView(itemHolder);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ActionAnchor) && this.itemId == ((ActionAnchor) obj).itemId;
    }

    @Override
    public final int hashCode() {
        long j = this.itemId;
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public String toString() {
        String viewTypeText = StringConcat.concatInt(new StringBuilder("ViewType(value="), this.viewType, ")");
        return StringConcat.concatLong(new StringBuilder("").append(viewTypeText).append(""), this.itemId, ")");
    }
}
