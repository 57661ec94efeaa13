package app.launcher;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/** A recent Sesame shortcut of an app, with the id the launcher gave it. */
public final class ShortcutEntry extends RecentTask {
    public final SesameShortcut shortcut;
    public final int id;
    public final SesameIntegrationManager manager;
    public final Object iconLoader;
    public final Object iconStyle;

    /**
     * All fields are final, so an entry is never updated in place; a changed shortcut needs a new
     * entry.
     */
    public ShortcutEntry(SesameShortcut shortcut, int id, SesameIntegrationManager manager, Object iconLoader, Object iconStyle) {
        this.shortcut = shortcut;
        this.id = id;
        this.manager = manager;
        this.iconLoader = iconLoader;
        this.iconStyle = iconStyle;
    }
}
