/*
 * Builds the drawer's item list in a fixed order and returns it with the count of selectable apps.
 * Suggestions are built from usage-sorted apps plus recent items, minus pinned ones. The list is a
 * top spacer, extra items, leading items, pinned entries, a reorder control, trailing items,
 * suggestions, folder entries, all apps, shortcuts, folder shortcuts and hidden apps. Action items
 * are gathered on the way, passed to setReorderActions and appended last.
 */
package app.launcher

import dralalio.launcher.R

import java.util.ArrayList
import kotlin.Pair

/**
 * Builds the full item list for the drawer.
 */
suspend fun AppListController.loadItemsSuspend(
    source: AppSource,
    pinned: ArrayList<ScopeHolder>,
    extraItems: ArrayList<ActionAnchor>,
): Pair<ItemList, Int> {
    // Apps that fail isItemSelectable are dropped here, so every later count and list starts from
    // selectable apps only.
    val apps = (if (isFeatureEnabled()) source.loadableItems() else (itemFilter as AppRepository).loadAllItems())
        .filter { isItemSelectable(it) }

    val sortedApps = getSortedByUsage(ArrayList(apps)) as List<ScopeHolder>
    // usage-sorted apps first, followed by recent ones not already contained
    val recent = recentSource.getAll()
    // The set keeps first-insertion order and drops duplicates: sorted [A, B] plus recent [B, C]
    // gives [A, B, C].
    val candidates = sortedApps.toMutableSet()
    recent.toCollection(candidates)
    // Recent items were never filtered, so selectability is checked again here.
    val selectable = candidates.filter { isItemSelectable(it) }
    val suggestions = selectable.filterNot { pinned.contains(it) }

    // Initial size is suggestions plus apps plus two, for example 3 + 10 + 2 = 15.
    val launcherItemCapacity = suggestions.size + apps.size + 2
    val launcherItems = ItemList(launcherItemCapacity)

    val host = componentRegistry as LauncherHost
    // The first entry is a spacer as tall as the top inset plus the toolbar padding.
    launcherItems.add(SpacerItem(
        host.topInset + ErrorReporter.getDimension(host.context, R.dimen.toolbar_padding_size)
    ))
    extraItems.forEach(launcherItems::add)
    addLeadingItems(launcherItems)

    pinned.forEach { item ->
        val usageCount = if (isLoading) (usageSource as UsageTracker).usageCount(item) else null
        // A label appears only when counts are read, that is while isLoading. A count of 0 or 1
        // reads as rarely used, and 2 gets no label.
        val usageLabel = usageCount?.takeIf { it <= 1 }?.let { context.getString(R.string.rarely_used) }
        addSelectionEntry(launcherItems, item, usageLabel, 1, currentSelectionHeader, isReorderable)
    }
    // The control needs at least two pinned items. With no reorderCallback it offers restore,
    // otherwise finish.
    if (isReorderable && pinned.size > 1) {
        if (reorderCallback == null) launcherItems.add(restoreOrderItem)
        else launcherItems.add(finishReorderItem)
    }

    addTrailingItems(launcherItems)

    suggestions.forEach { item ->
        val usageCount = if (isLoading) (usageSource as UsageTracker).usageCount(item) else null
        // Suggestions get the often-used label at a count of 4 or more.
        val usageLabel = usageCount?.takeIf { it >= 4 }?.let { context.getString(R.string.often_used) }
        addSelectionEntry(launcherItems, item, usageLabel, 1, suggestionsHeader)
    }

    // Folder entries skip suggestions and pinned items. The full app list below does not.
    getFolderGroup(apps)?.let { folderItem ->
        val folderFiltered = folderItem.items
            .filter { isItemSelectable(it) && !suggestions.contains(it) && !pinned.contains(it) }
        folderFiltered.forEach { addSelectionEntry(launcherItems, it, type = 4, header = folderItem.key) }
    }

    (hiddenAppsState as HiddenAppsState).showHidden()
    apps.forEach { app ->
        if (app is ShortcutItem && app.isFolderHidden()) return@forEach
        addSelectionEntry(launcherItems, app, type = 0)
    }

    val filteredItems = (itemFilter as AppRepository).getExtras()
    val items = ArrayList<ActionAnchor>()

    // addShortcutItem is queued even when no shortcut rows are shown.
    if (isSelectable) {
        val proAdjustedShortcuts = ArrayList<ShortcutItem>()
        proAdjustedShortcuts.addAll(filteredItems)
        // apps contribute up to three of their shortcuts, plain shortcuts are taken as they are
        selectable.sortedWith(ScopeHolder.COMPARATOR).forEach { item ->
            if (item is DatabaseHolder) {
                val shortcuts = LauncherUtils.loadShortcuts(loaderRef, item, true, 2)
                proAdjustedShortcuts.addAll(shortcuts.take(3).filterIsInstance<ShortcutItem>())
            } else if (item is ShortcutItem) {
                proAdjustedShortcuts += item
            }
        }
        // distinct drops a shortcut that arrives from both the extras and an app.
        val widgetShortcuts = proAdjustedShortcuts.distinct().filter { !it.isFolderHidden() }.filter(this::isItemSelectable)
        // The cap is 8 unless there are more extras: 5 extras gives 8, 12 gives 12.
        val visibleShortcuts = widgetShortcuts.take(maxOf(8, filteredItems.size))
        if (visibleShortcuts.isNotEmpty()) {
            visibleShortcuts.forEach { addSelectionEntry(launcherItems, it, type = 2, header = shortcutsHeader) }
            launcherItems.add(selectMoreShortcutsItem)
        }

        items += addShortcutItem
    }

    if (proVisibility != Visibility.NEVER) {
        // Folder-hidden extras, excluded at 85, are listed here under their own header.
        val createFolderShortcutItems = filteredItems.filter { it.isFolderHidden() && isItemSelectable(it) }
        createFolderShortcutItems.forEach {
            addSelectionEntry(launcherItems, it, type = 2, header = sourceList.validateKey)
        }

        items += createFolderItem
    }

    val hiddenItems = (blacklist as BlacklistRepository).items.getAll()
    if (hiddenItems.isNotEmpty() && isFeatureEnabled()) {
        // Hidden apps are listed only while reordering. Otherwise only the hide-apps action is
        // queued.
        if (isReordering) {
            hiddenItems.filter { isItemSelectable(it) }.forEach { addSelectionEntry(launcherItems, it, type = 0, header = blacklistHeader) }
        } else {
            items += hideAppsItem
        }
    }

    // The actions are handed over before being appended, so they close the list.
    setReorderActions(items)
    items.forEach(launcherItems::add)

    // The second value counts selectable apps, not list entries.
    return Pair(launcherItems, apps.size)
}
