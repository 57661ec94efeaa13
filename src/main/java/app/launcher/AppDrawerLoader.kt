package app.launcher

import dralalio.launcher.R

import java.util.ArrayList

/**
 * Builds the full item list for the drawer.
 */
suspend fun AbstractAppSelectionModel.loadItemsSuspend(
    source: AppSource,
    pinned: ArrayList<LauncherItem>,
    extraItems: ArrayList<ActionAnchor>,
): LoadResult {
    // Apps that fail canSelectItem are dropped here, so every later count and list starts from
    // selectable apps only.
    val apps = (if (isFeatureEnabled()) source.loadableItems() else (itemFilter as AppRepository).loadAllItems())
        .filter { canSelectItem(it) }

    val sortedApps = getSortedByUsage(apps)
    // usage-sorted apps first, followed by recent ones not already contained
    val recent = recentSource.getAll()
    // A set keeps usage order and lets recent items be appended without duplicates.
    val candidates = sortedApps.toMutableSet()
    recent.toCollection(candidates)
    val selectable = candidates.filter { canSelectItem(it) }
    val suggestions = selectable.filterNot { pinned.contains(it) }

    // One spacer plus at most one reorder action make the extra two slots; this is only a starting
    // capacity, so later shortcuts and actions still fit.
    val launcherItemCapacity = suggestions.size + apps.size + 2
    val launcherItems = ItemList(launcherItemCapacity)

    val host = componentRegistry as LauncherHost
    launcherItems.add(SpacerItem(
        host.topInset + Dimensions.pixelSize(host.context, R.dimen.toolbar_padding_size)
    ))
    extraItems.forEach(launcherItems::add)
    onItemBound(launcherItems)

    pinned.forEach { item ->
        val usageCount = if (isLoading) (usageSource as UsageTracker).usageCount(item) else null
        // Pinned items used at most once get the rarely used label; usage is only looked up while
        // loading.
        val usageLabel = usageCount?.takeIf { it <= 1 }?.let { context.getString(R.string.rarely_used) }
        addSelectionEntry(launcherItems, item, usageLabel, 1, currentSelectionHeader, isReorderable)
    }
    // Reordering needs at least two pinned items, so a single pin shows no reorder action.
    if (isReorderable && pinned.size > 1) {
        if (reorderCallback == null) launcherItems.add(restoreOrderItem)
        else launcherItems.add(finishReorderItem)
    }

    onHeaderBound(launcherItems)

    suggestions.forEach { item ->
        val usageCount = if (isLoading) (usageSource as UsageTracker).usageCount(item) else null
        // Suggestions are labelled often used from four uses upward.
        val usageLabel = usageCount?.takeIf { it >= 4 }?.let { context.getString(R.string.often_used) }
        addSelectionEntry(launcherItems, item, usageLabel, 1, suggestionsHeader)
    }

    getFolderGroup(apps)?.let { folderItem ->
        val folderFiltered = folderItem.items
            .filter { canSelectItem(it) && !suggestions.contains(it) && !pinned.contains(it) }
        folderFiltered.forEach { addSelectionEntry(launcherItems, it, type = 4, header = folderItem.key) }
    }

    (hiddenAppsState as HiddenAppsState).showHidden()
    apps.forEach { app ->
        if (app is ShortcutItem && app.isFolderHidden()) return@forEach
        addSelectionEntry(launcherItems, app, type = 0)
    }

    val filteredItems = (itemFilter as AppRepository).getExtras()
    val items = ArrayList<ActionAnchor>()

    if (isSelectable) {
        val proAdjustedShortcuts = ArrayList<ShortcutItem>()
        proAdjustedShortcuts.addAll(filteredItems)
        // apps contribute up to three of their shortcuts, plain shortcuts are taken as they are
        selectable.sortedWith(LauncherItem.comparator).forEach { item ->
            if (item is AppItem) {
                // Up to three shortcuts per app are taken, in comparator order.
                val shortcuts = LauncherUtils.loadShortcuts(shortcutRepository, item, true, 2)
                proAdjustedShortcuts.addAll(shortcuts.take(3).filterIsInstance<ShortcutItem>())
            } else if (item is ShortcutItem) {
                proAdjustedShortcuts += item
            }
        }
        val widgetShortcuts = proAdjustedShortcuts.distinct().filter { !it.isFolderHidden() }.filter(this::canSelectItem)
        // At least eight shortcuts are shown, more when the repository extras exceed eight.
        val visibleShortcuts = widgetShortcuts.take(maxOf(8, filteredItems.size))
        if (visibleShortcuts.isNotEmpty()) {
            visibleShortcuts.forEach { addSelectionEntry(launcherItems, it, type = 2, header = shortcutsHeader) }
            launcherItems.add(selectMoreShortcutsItem)
        }

        items += addShortcutItem
    }

    if (proVisibility != ProVisibility.NEVER) {
        val createFolderShortcutItems = filteredItems.filter { it.isFolderHidden() && canSelectItem(it) }
        createFolderShortcutItems.forEach {
            addSelectionEntry(launcherItems, it, type = 2, header = sourceList.validateKey)
        }

        items += createFolderItem
    }

    val hiddenItems = (blacklist as BlacklistRepository).items.getAll()
    if (hiddenItems.isNotEmpty() && isFeatureEnabled()) {
        // Hidden apps are listed inline only while reordering; otherwise a single entry stands in
        // for them.
        if (isReordering) {
            hiddenItems.filter { canSelectItem(it) }.forEach { addSelectionEntry(launcherItems, it, type = 0, header = blacklistHeader) }
        } else {
            items += hideAppsItem
        }
    }

    setReorderActions(items)
    items.forEach(launcherItems::add)

    val loadResult = LoadResult(launcherItems, apps.size)
    return loadResult
}
