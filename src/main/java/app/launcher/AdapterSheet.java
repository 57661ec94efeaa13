package app.launcher;

/**
 * A sheet shown through a RecyclerView adapter (the role that RefreshOwner, the dialog sheet here,
 * plays for rows in a LinearLayout): newCall makes the adapter of a request's model; a selected
 * tile runs its callback and the controller dispatches the selection; a radio choice closes it.
 */
public abstract class AdapterSheet {
    public final RenderContext host;
    public final NotificationController store;
    public final RequestSpec request;
    public final LauncherEnvironment options;
    /** The scope the sheet's work runs in. */
    public ContactsSource dispatcher;

    public AdapterSheet(RenderContext host, NotificationController store, RequestSpec request, LauncherEnvironment options) {
        this.host = host;
        this.store = store;
        this.request = request;
        this.options = options;
    }

    public abstract RadioSheetAdapter newCall(RequestSpec request);

    public final void onTileSelected(DialogItem item) {
        // The callback runs before the selection is collected, so changes it makes to the entries
        // are counted.
        if (item.callback != null) item.callback.invoke(store, item.payload);
        // The selection is collected again from all entries on every tap, not updated from this
        // one item.
        store.selectedItems = NotificationController.collectSelected(request.target.entries);
        store.dispatchSelection();
    }

    /**
     * Closing deactivates the controller; the sheet holds no state of its own to clear.
     */
    public final void close() {
        store.deactivate();
    }
}
