package app.launcher

/** A shortcut item; folder ones are listed apart from the apps. */
abstract class ShortcutItem(
    host: AppComponent, key: ItemKey, label: String, item: LaunchTarget, source: ItemSource, rank: Int, config: HolderConfig
) : DatabaseHolder(host, key, label, item, source, rank, config) {
    /**
     * Each subclass decides this; the base class gives no default.
     */
    abstract fun isFolderHidden(): Boolean
}
