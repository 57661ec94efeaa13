package app.launcher

/** A widget item; widgetId is 0 until a widget is bound. */
abstract class WidgetHolder(
    host: AppComponent, key: ItemKey, label: String, item: LaunchTarget, source: ItemSource, rank: Int, config: HolderConfig
) : ScopeHolder(host, key, label, item, source, rank, config) {
    var widgetId = 0

    /**
     * Each widget type states whether it needs the pro status.
     */
    abstract fun requiresPro(): Boolean
}
