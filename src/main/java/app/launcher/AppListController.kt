/*
 * Drives an editable, selectable list of apps and related items that is bound to one Snapshot. On
 * start it copies the snapshot's items into selectedItems. It keeps that list in step with
 * selection events, snapshot changes and item updates, and writes it back to the snapshot when
 * stopped. Rows are built off the main thread from copies of the selection, and a drag swaps both
 * the displayed entries and selectedItems. Subclasses can override hooks that default to doing
 * nothing or returning null.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import android.content.SharedPreferences
import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Collections
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Pair

/**
 * The type set passed to the base model always holds 9, and holds snapshot.key only when
 * snapshot.phase is 0, because filterNotNull drops the null branch. Headers are shown by default
 * exactly when phase is not 0, so the two defaults are tied to the same value.
 */
abstract class AppListController(
    snapshot: Snapshot,
    reorderable: Boolean = true,
    selectable: Boolean = true,
    proVisibility: Visibility = Visibility.ALWAYS,
    showHeaders: Boolean = snapshot.phase != 0,
    initialLoading: Boolean = false,
    config: ModelConfig
) : BaseSelectionModel(
    ScopeParams(
        config.scope, config.idProvider, config.itemComparator,
        config.lockState, config.iconLoader, config.badgeLoader,
        config.resultChecker, config.serialProvider, config.folderCheck
    ),
    FeedMode.EDIT_FEED, TypeUtils.toTypeSet(ListUtils.filterNotNull(arrayOf<Int?>(
        if (snapshot.phase == 0) snapshot.key else null, 9
    ))), showHeaders
),
    SelectionCallbacks, SharedPreferences.OnSharedPreferenceChangeListener {

    val snapshot: Snapshot = snapshot
    val isReorderable: Boolean = reorderable
    val isSelectable: Boolean = selectable
    val proVisibility: Visibility = proVisibility
    val isLoading: Boolean = initialLoading
    /** The scope that the controller's reloads run in. */
    @JvmField val contactsSource: CoroutineScope = MainScope()
    /**
     * The fields below are copied once from config at construction, so later changes to config are
     * not seen.
     */
    val loaderRef: LoaderRef = config.loaderRef
    val usageSource: UsageSource = config.usageSource
    val sourceList: SelectionSource = config.sourceList
    val onItemChanged: ChangeCallback = config.onItemChanged
    val itemFilter: ServiceRef = config.itemFilter
    val reorderCallback: ReorderCallback = config.reorderCallback
    val updateTrigger: UpdateTrigger = config.updateTrigger
    val itemBuilder: ItemBuilder = config.itemBuilder
    val selectionUpdater: SelectionUpdater = config.selectionUpdater
    val proPromptHandler: ProPromptHandler = config.proPromptHandler
    val interactionHelper: UserSource = config.interactionHelper

    // A single-selection snapshot replaces the selection instead of adding to it
    val clearOnUpdate: Boolean = snapshot is SingleSelectionSnapshot
    open val isEnabled = true
    /**
     * Selection events carry a StateHolder, and onItemSelectionChanged and setItemSelected act
     * only on events and rows tied to this instance.
     */
    val stateHolder: StateHolder = SelectionState(clearOnUpdate)
    /**
     * Ordered working copy of the selection: refilled from the snapshot in onStart, edited by
     * selection, snapshot and item events, swapped by drags, and written back in suspendUpdates.
     */
    val selectedItems = ArrayList<ScopeHolder>()
    /**
     * Copied before each load and checked in headerInfo; empty unless a subclass overrides it.
     */
    open val selectionList: List<ActionAnchor> = emptyList()
    final override val confirmButton = FabSpec(
        R.drawable.ic_ip_act_done,
        context.getString(R.string.button_confirm_selection), false
    )
    val currentSelectionHeader = HeaderInfo(
        drawableRes = R.drawable.ic_ip_act_done,
        titleRes = context.getString(R.string.section_current_selection)
    )
    /**
     * Cleared whenever the selection or its order is changed by hand; a drag also triggers a
     * reload if it had been set.
     */
    var pendingOrder: List<Any>? = null
    var isReordering = false
    /**
     * Second value of the pair returned by loadItemsSuspend, stored on each load.
     */
    var sortPosition = 0
    val suggestionsHeader = HeaderInfo(
        R.drawable.ic_ip_act_suggestion,
        context.getString(R.string.add_favorites_suggestions_title)
    )
    val advancedHeader = HeaderInfo(
        R.drawable.ic_ip_act_add, context.getString(R.string.pref_advanced)
    )
    val blacklistHeader = HeaderInfo(
        R.drawable.ic_ip_act_eye_crossed,
        context.getString(R.string.category_blacklist)
    )
    val shortcutsHeader = HeaderInfo(
        R.drawable.ic_ip_act_link_diagonal,
        context.getString(R.string.category_shortcuts)
    )
    /**
     * Each action row below is tied to this controller with its own action number and is grouped
     * under one of the header objects above.
     */
    val sortByUsageItem = itemBuilder(R.string.sort_apps_by_usage, drawableRes = R.drawable.ic_ip_act_swap_vert,
        header = currentSelectionHeader, shouldTint = true,
        action = ItemAction(this, 5))

    val restoreOrderItem = itemBuilder(R.string.restore_order, drawableRes = R.drawable.ic_ip_act_replay,
        header = currentSelectionHeader, shouldTint = true,
        action = ItemAction(this, 3))

    val addShortcutItem = itemBuilder(R.string.pref_add_shortcut,
        drawableRes = R.drawable.ic_ip_act_link_diagonal,
        header = advancedHeader, shouldTint = false,
        action = ItemAction(this, 1))

    val selectMoreShortcutsItem = itemBuilder(R.string.app_options_select_more_shortcuts,
        drawableRes = R.drawable.ic_ip_act_expand_more, header = shortcutsHeader,
        shouldTint = true, indentStyle = IndentStyle.INDENTED,
        action = ItemAction(this, 2))

    val createFolderItem = itemBuilder(R.string.pop_up_folder_create,
        drawableRes = R.drawable.ic_ip_act_folder_create, header = advancedHeader, shouldTint = false,
        action = ItemAction(this, 0))
    val hideAppsItem = itemBuilder(R.string.hide_apps_select, drawableRes = R.drawable.ic_ip_act_eye_crossed,
        header = advancedHeader, shouldTint = false, action = ItemAction(this, 4))

    init {
        IdFactory.counter.getAndIncrement()
        // Single-selection snapshots replace the selection on each pick, so a reorderable one is
        // rejected with IllegalStateException.
        check(!(clearOnUpdate && isReorderable))
    }

    override fun onStart() {
        super.onStart()
        // Any local edits not yet written back are discarded; onStop writes them to the snapshot
        // first, so a stop and start keeps them.
        selectedItems.clear()
        selectedItems.addAll(snapshot)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Suggestions come from the current favorites first, then from any entry of list whose package
     * is in popularPackages. The LinkedHashSet drops duplicates, but the final sort by
     * ScopeHolder.COMPARATOR replaces that insertion order.
     */
    open suspend fun getSortedByUsage(list: ArrayList<ScopeHolder>): Any? {
        val result = LinkedHashSet<ScopeHolder>()
        result.addAll((environment as AppEnvironment).favorites.currentItems())

        // Package names of popular apps that are taken over when present in the list
        val popularPackages = setOf(
            "com.oneplus.mms", "notion.id", "com.facebook.katana", "com.google.android.dialer",
            "com.opera.gx", "com.vivaldi.browser", "com.oneplus.note", "com.google.android.gm",
            "com.brave.browser", "com.rubenmayayo.reddit", "com.readdle.spark",
            "io.homeassistant.companion.android", "com.android.chrome",
            "com.google.android.apps.messaging", "com.spotify.music", "com.microsoft.emmx",
            "com.google.android.calendar", "com.Slack", "ml.docilealligator.infinityforreddit",
            "com.oneplus.gallery", "org.mozilla.fenix", "com.google.android.keep",
            "au.com.shiftyjelly.pocketcasts", "com.microsoft.office.officehubrow", "com.discord",
            "com.hmdglobal.app.camera", "com.hengye.share", "com.microsoft.todos",
            "ch.protonmail.android", "com.netease.cloudmusic", "org.thoughtcrime.securesms",
            "org.telegram.messenger", "com.whatsapp", "com.eg.android.AlipayGphone",
            "com.google.android.apps.maps", "com.sh.smart.caller", "com.x8bit.bitwarden",
            "com.youneedabudget.evergreen.app", "com.google.android.apps.dynamite",
            "com.laurencedawson.reddit_sync.pro", "com.motorola.camera2",
            "com.microsoft.android.smsorganizer", "com.hmdglobal.camera2",
            "com.google.android.calculator", "com.sec.android.gallery3d", "org.mozilla.firefox",
            "com.todoist", "com.google.android.apps.tasks", "com.ticktick.task", "eu.faircode.email",
            "com.google.android.apps.youtube.music", "com.clubwalrus", "rk.android.app.shortcutmaker",
            "ninja.sesame.app.edge", "com.google.android.youtube", "im.vector.app",
            "com.google.android.deskclock", "com.oneplus.gamespace", "com.google.android.contacts",
            "com.microsoft.office.outlook", "com.reddit.frontpage", "com.sec.android.app.myfiles",
            "com.ulsoft.tusk", "com.miui.calculator", "com.twitter.android",
            "com.sec.android.app.popupcalculator", "co.mangotechnologies.clickup",
            "tv.plex.labs.plexamp", "com.fenchtose.reflog", "com.opera.touch",
            "com.innologica.inoreader", "com.oneplus.filemanager", "com.philips.lighting.hue2",
            "com.instagram.android", "com.authy.authy", "o.o.joey", "com.motorola.camera3",
            "com.standardnotes", "com.laurencedawson.reddit_sync", "org.isoron.uhabits",
            "com.google.android.apps.podcasts", "com.fastmail.app", "com.pingapp.app",
            "net.cozic.joplin", "com.kiwibrowser.browser", "com.ichi2.anki", "org.mozilla.focus",
            "com.google.android.apps.photos", "com.piyush.music", "com.habitrpg.android.habitica",
            "reddit.news", "free.reddit.news", "com.google.android.googlequicksearchbox",
            "com.netflix.mediaclient", "com.tencent.mobileqq",
            "com.google.android.apps.chromecast.app", "pl.solidexplorer2", "com.ninefolders.hd3",
            "com.trello", "com.textra"
        )

        val arrayList = ArrayList<ScopeHolder>()
        val iterator = list.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            val next = iterator.next()
            // Only the package name is matched, so every component of a listed package is taken.
            if (popularPackages.contains(next.key.component.packageName)) {
                arrayList.add(next)
            }
        }
        result.addAll(arrayList)

        val sorted = ArrayList(result)
        sorted.sortWith(ScopeHolder.COMPARATOR)

        return SuggestionList.of(sorted)
    }

    /**
     * Called from canMove with adapter positions. A move succeeds only when both rows hold
     * selected items, since only the selection has an order to keep.
     */
    open fun Iteration(fromPosition: Int, toPosition: Int, from: ItemWrapper, to: ItemWrapper): Boolean {
        if (!isReorderable) {
            return false
        }
        val fromItem = from.item
        // These indexes are computed before the contains check and are only used after it has
        // passed, so -1 is never passed to swap.
        val fromIndex = selectedItems.indexOf(fromItem)
        val toItem = to.item
        val toIndex = selectedItems.indexOf(toItem)
        if (selectedItems.contains(fromItem) && selectedItems.contains(toItem)) {
            // Both lists are swapped so the displayed rows and the stored order stay aligned; a
            // swap in only one would leave the order that is written back different from what is
            // shown.
            Collections.swap(entries, fromPosition, toPosition)
            Collections.swap(selectedItems, fromIndex, toIndex)
            // An adjacent move, such as 3 to 4, is animated as a single move; a longer jump, such
            // as 2 to 5, swaps two distant rows and is redrawn by resetting the whole list.
            if (Math.abs(fromPosition - toPosition) <= 1) {
                adapter.recyclerAdapter.notifyItemMoved(fromPosition, toPosition)
            } else {
                adapter.setItems(entries, false)
            }
            if (pendingOrder != null) {
                pendingOrder = null
                notifyItemsChanged()
            }
            return true
        }
        return false
    }

    override fun onItemSelectionChanged(item: ScopeHolder, isSelected: Boolean, sourceKind: StateHolder) {
        // Events from another holder belong to another model and are ignored.
        if (sourceKind != stateHolder) {
            return
        }
        if (item is WidgetHolder) {
            if (isSelected && item.requiresPro()) {
                // Throws IllegalArgumentException if a pro-only widget is selected while pro items
                // are never to be shown.
                require(proVisibility != Visibility.NEVER)
                if (proVisibility == Visibility.ONLY_FOR_PRO_USERS &&
                    !(usageSource as UsageTracker).proStatus().isPro) {
                    proPromptHandler.showPrompt()
                    return
                }
            }
            // A widget with id 0 is selected through an asynchronous task on the base scope, and
            // deselection also runs as a task; both return without changing the selection here.
            if (isSelected && item.widgetId == 0) {
                scope.launch(block = SelectWidgetTask(this, item, sourceKind, null))
                return
            }
            if (!isSelected) {
                scope.launch(block = DeselectWidgetTask(this, item, sourceKind, null))
                return
            }
        }
        setItemSelected(item, isSelected, sourceKind)
    }

    /**
     * Updates every row showing the item under this holder, then adds it to or removes it from
     * selectedItems, reloading only when the list actually changed.
     */
    fun setItemSelected(item: ScopeHolder, isSelected: Boolean, holder: StateHolder) {
        val list = entries
        val size = list.size
        for (i in 0 until size) {
            val row = list[i]
            if (row is SelectableItem) {
                if ((row as ItemWrapper).item == item) {
                    val entry = row as SelectionEntry
                    if (entry.stateHolder == holder) {
                        // A selected entry stays selected only while the rules allow it
                        entry.isSelected = if (entry.isSelected) {
                            SelectionRules.isAllowed(entry.key, 49)
                        } else {
                            true
                        }
                        // Only that row is redrawn, with payload 1 passed to the adapter.
                        adapter.recyclerAdapter.notifyItemChanged(i, 1)
                    }
                }
            }
        }
        pendingOrder = null
        if (isSelected) {
            // In single-selection mode a new pick replaces the previous one, so at most one item
            // remains.
            if (clearOnUpdate) {
                selectedItems.clear()
            }
            if (!selectedItems.contains(item)) {
                selectedItems.add(item)
                notifyItemsChanged()
            }
        } else if (selectedItems.remove(item)) {
            notifyItemsChanged()
        }
    }

    override fun onSnapshotChanged(
        snapshot: Snapshot,
        items: List<ScopeHolder>,
        otherItems: List<ScopeHolder>,
        added: Collection<ScopeHolder>,
        removed: Collection<ScopeHolder>,
        fromSelf: Boolean
    ) {
        // Changes to other snapshots go to the base class.
        if (snapshot == this.snapshot) {
            // Changes caused by this controller, or arriving after updates were suspended, are
            // ignored so the local list is not changed by its own write-back.
            if (isUpdatesSuspended || fromSelf) {
                return
            }
            if (snapshot is SingleSelectionSnapshot) {
                selectedItems.clear()
                if (!added.isEmpty()) {
                    // Only the first added item is kept, so the single selection holds at most one
                    // item.
                    selectedItems.add(TypeUtils.first(added))
                }
            } else {
                if (!added.isEmpty()) {
                    selectedItems.addAll(added)
                }
                if (!removed.isEmpty()) {
                    selectedItems.removeAll(removed)
                }
            }
            notifyItemsChanged()
        } else {
            super.onSnapshotChanged(snapshot, items, otherItems, added, removed, fromSelf)
        }
    }

    /**
     * Added items are not selected here; only existing selections are refreshed or dropped.
     */
    override fun onItemsChanged(added: Set<ScopeHolder>, updated: Set<ScopeHolder>, removed: Set<ScopeHolder>) {
        if (isUpdatesSuspended) {
            return
        }
        if (!updated.isEmpty()) {
            for (item in updated) {
                val index = selectedItems.indexOf(item)
                if (index != -1) {
                    // Replaces the stale instance in place so its position in the order is kept.
                    selectedItems[index] = item
                }
            }
        }
        if (!removed.isEmpty()) {
            selectedItems.removeAll(removed)
        }
        notifyItemsChanged()
    }

    /**
     * Writes the current ordered selection into the snapshot; the flag makes the snapshot and item
     * handlers return early from then on.
     */
    open fun suspendUpdates() {
        isUpdatesSuspended = true
        snapshot.applySelection(selectedItems, false)
    }

    final override fun onStop() {
        // Set here as well, so the flag holds even if an override of suspendUpdates does not set
        // it.
        isUpdatesSuspended = true
        suspendUpdates()
        super.onStop()
    }

    final override fun onDestroy() {
        preferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    open fun addLeadingItems(list: ItemList) {}

    open fun addTrailingItems(list: ItemList) {}

    open fun onItemsReordered(items: ArrayList<ScopeHolder>) {}

    open fun customItems(items: List<ScopeHolder>): Pair<ItemList, Int>? {
        return null
    }

    open fun isItemSelectable(item: ScopeHolder): Boolean {
        return true
    }

    final override fun canMove(fromPosition: Int, toPosition: Int): Boolean {
        // Headers and other rows that do not wrap an item cannot be moved or be a target.
        val from = entries[fromPosition] as? ItemWrapper ?: return false
        val to = entries[toPosition] as? ItemWrapper ?: return false
        return Iteration(fromPosition, toPosition, from, to)
    }

    final override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, str: String?) {
        // Only this key changes which rows are built, so other preference changes do not trigger a
        // reload.
        if (str == "dralalio.launcher.key.SHOW_WORK_SECTION") {
            notifyItemsChanged()
        }
    }

    final override suspend fun loadItems(): LoadResult {
        // Snapshots of both lists are taken on the calling thread so the background work does not
        // see later edits to them.
        val selected = ArrayList(selectedItems)
        val selection = ArrayList(selectionList)
        val repository = (environment as AppEnvironment).appRepository
        // Row building runs on the Default dispatcher; the result's first value holds the rows and
        // sections, and its second value goes to sortPosition.
        val result = withContext(kotlinx.coroutines.Dispatchers.Default) {
            loadItemsSuspend(repository, selected, selection) }
        val itemList = result.first
        sortPosition = result.second
        return LoadResult(itemList.items, itemList.buildSections())
    }

    /**
     * Two controllers are equal when the base model considers them equal and they are bound to the
     * same snapshot; hashCode combines the same two parts.
     */
    final override fun equals(any: Any?): Boolean {
        if (this === any) {
            return true
        }
        if (any !is AppListController) {
            return false
        }
        if (!super.equals(any)) {
            return false
        }
        return if (snapshot != any.snapshot) {
            false
        } else true
    }

    final override fun hashCode(): Int {
        return (super.hashCode() * 31) + snapshot.hashCode()
    }

    override val headerInfo: StateAdapter
        get() {
            val list = selectedItems
            val size = list.size
            // The count picks the plural form and fills the text; for example, 3 selected items
            // use the plural form for 3.
            val quantityString = context.resources.getQuantityString(R.plurals.select_apps, size, Integer.valueOf(size))

            // The counter is 1 only when the last entry of selectionList is a ListHolder,
            // otherwise it is null.
            val counter = if (TypeUtils.lastOrNull(selectionList) is ListHolder) 1 else null
            return StateAdapter(quantityString, counter = counter)
        }

    override fun onFabClicked(fab: FloatingActionButton) {
        confirmSelection()
    }

    /**
     * Adds one selectable row to the receiving list, defaulting to this controller's holder and to
     * whether the item is selected now. The row id is derived from the item and id through
     * IdFactory.idOf.
     */
    fun ItemList.buildItem(
        item: ScopeHolder,
        label: String? = null,
        id: Int,
        source: ItemSource = item.source,
        isHighlighted: Boolean = false,
        holder: StateHolder = this@AppListController.stateHolder,
        isSelected: Boolean = this@AppListController.selectedItems.contains(item)
    ) {
        add(SelectionEntry(this@AppListController.context, item, label, IdFactory.idOf(item, id), source,
            this@AppListController, holder, isSelected, isHighlighted))
    }

    companion object
}
