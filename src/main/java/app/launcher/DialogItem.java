package app.launcher;

/**
 * A selectable sheet entry (switch, radio button, checkbox or none) in a selection group.
 */
public final class DialogItem extends SelectableItem {
    public final CharSequence title;
    public final CharSequence description;
    public final DialogCallback callback;
    public final DialogCallback secondaryCallback;
    public final int position;
    public final int layoutId;
    public final ToggleState group;
    public final boolean enabled;
    public final boolean iconTint;

    public DialogItem(CharSequence title, CharSequence description, DialogCallback callback,
            DialogCallback secondaryCallback, int position, Object id, boolean selected, int layoutId, ToggleState group,
            boolean enabled, boolean iconTint) {
        super(layoutId);
        // payload and selected belong to SelectableItem and are set once its constructor has run.
        this.payload = id;
        this.selected = selected;
        this.title = title;
        this.description = description;
        this.callback = callback;
        this.secondaryCallback = secondaryCallback;
        this.position = position;
        // The same layoutId also went to SelectableItem above.
        this.layoutId = layoutId;
        this.group = group;
        this.enabled = enabled;
        this.iconTint = iconTint;
    }

    @Override
    public void onBindView(ItemHolder itemHolder) {
        // Only enabled and selected are applied here; title, description and callbacks are not
        // bound by this method.
        itemHolder.itemView.setEnabled(enabled);
        itemHolder.itemView.setSelected(selected);
    }
}
