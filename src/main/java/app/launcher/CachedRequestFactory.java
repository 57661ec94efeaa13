/*
 * Supplies the radio-choice sheet for a request. newCall wraps the fixed Defaults.ITEMS list in a
 * FontRadioSheetAdapter aimed at the request's target screen, wires its select and close callbacks
 * back to this factory, and reuses the inherited dispatcher.
 */
package app.launcher;

import java.util.List;

public final class CachedRequestFactory extends AdapterSheet {
    @Override
    public final RadioSheetAdapter newCall(RequestSpec request) {
        List list = Defaults.ITEMS;
        IndexedCallback onSelect = new IndexedCallback(20, this);
        IndexedHandler onClose = new IndexedHandler(2, this);
        ScreenModel target = request.target;
        return new FontRadioSheetAdapter(this,
                target,
                list,
                onClose,
                onSelect,
                this.dispatcher
        );
    }

    public CachedRequestFactory(RenderContext host, NotificationController store, RequestSpec request, LauncherEnvironment options) {
        super(host, store, request, options);
    }
}
