package app.launcher;

/** A tile of the purchase screen: its kind, its id and the layout that shows it. */
public abstract class PurchaseTile implements ListItem {
    public final TileType type;
    public final int id;

    public PurchaseTile(TileType type, int id) {
        this.type = type;
        this.id = id;
    }

    public abstract boolean isSameItem(Object other);

    /**
     * Reviews match on item identity as isSameItem decides; their content is not compared.
     */
    public boolean isSameReview(PurchaseTile other) {
        return isSameItem(other);
    }

    public abstract boolean isSameContent(Object other);

    public abstract int getLayoutId();
}
