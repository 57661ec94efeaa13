package app.launcher;

/**
 * A dialog: its title, icon, content factory and action. Bit 256 of defaults clears tag.
 */
public final class DialogDescriptor {
    public final DialogConfig config;
    public final int titleRes;
    public final String title;
    public final int iconRes;
    public final FactoryHandler contentFactory;
    public final ActionHandler actionHandler;
    public final int flags;
    public final boolean cancelable;
    public final Object tag;

    public DialogDescriptor(DialogConfig config, int titleRes, String title, int iconRes, FactoryHandler contentFactory,
            ActionHandler actionHandler, int flags, boolean cancelable, Object tag, int defaults) {
        this.config = config;
        this.titleRes = titleRes;
        this.title = title;
        this.iconRes = iconRes;
        this.contentFactory = contentFactory;
        this.actionHandler = actionHandler;
        this.flags = flags;
        this.cancelable = cancelable;
        // Only bit 256 of defaults is read here. For example, 260 (256 + 4) drops a given tag,
        // while 4 keeps it.
        this.tag = (defaults & 256) != 0 ? null : tag;
    }
}
