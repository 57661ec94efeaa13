package app.launcher;

/** A purchase screen tile that names its layout and tells which tile it replaces. */
public abstract class TileItem extends PurchaseTile {

    public TileItem(TileType type, int initialWidth) {
        super(type, initialWidth);
    }

    public abstract int getLayoutResId();

    public abstract boolean matchesItem(Object otherItem);

    @Override
    public final int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    public final boolean isSameItem(Object other) {
        return matchesItem(other);
    }

    @Override
    public final boolean isSameContent(Object other) {
        return matchesItem(other);
    }
}
