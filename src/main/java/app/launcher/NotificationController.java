/*
 * Controller that turns a DialogBuilder, filled in by the migration callback, into a ScreenModel,
 * then reports selection and deactivation through that model's handlers. buildModel assigns the
 * model, and both createRenderer and toString call it. Building also recomputes the selected
 * payloads, clears forceDispatch and copies the builder's initial state. While model is null,
 * deactivate only clears active and dispatchSelection does nothing, so a model must be built
 * before either handler fires.
 */
package app.launcher;

import android.content.Context;

import app.launcher.sheet.DialogBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.EmptyList;

public class NotificationController extends ScreenController {
    public final Context context;
    /**
     * Payloads of the selected entries. The list stays empty until buildModel replaces it with the
     * result of collectSelected.
     */
    public Collection selectedItems;
    public ScreenModel model;
    /**
     * When true, dispatchSelection fires even if the model defers updates. buildModel resets it to
     * false.
     */
    public boolean forceDispatch;
    /** The entry waiting for the sheet; a refresh clears it before its dialog shows. */
    public Object pending;
    public final ToggleState enabledState;
    public final ToggleState disabledState;
    public final LauncherEnvironment environment;
    public final DatabaseMigration migration;

    public NotificationController(Context context, LauncherEnvironment launcherEnvironment, DatabaseMigration databaseMigration) {
        this.context = context;
        this.environment = launcherEnvironment;
        this.migration = databaseMigration;
        this.selectedItems = EmptyList.INSTANCE;
        this.enabledState = new ToggleState(true);
        this.disabledState = new ToggleState(false);
    }

    /**
     * Keeps the payload of each SelectableItem marked selected and drops everything else,
     * including selected items whose payload is null. Example: entries A (selected, payload "x"),
     * B (unselected) and C (selected, null payload) yield ["x"].
     */
    public static ArrayList collectSelected(Iterable iterable) {
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ListItem listItem = (ListItem) it.next();
            Object obj = null;
            if (listItem instanceof SelectableItem) {
                SelectableItem selectableItem = (SelectableItem) listItem;
                if (selectableItem.selected) {
                    obj = selectableItem.payload;
                }
            }
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override // app.launcher.ScreenController
    public final void deactivate() {
        // Cleared before the null check, so the controller is marked inactive even when no model
        // was ever built.
        this.active = false;
        ScreenModel screenModel = this.model;
        if (screenModel == null) {
            return;
        }
        DatabaseMigration databaseMigration = screenModel.lifecycleHandler;
        if (databaseMigration != null) {
            databaseMigration.invoke(this);
        }
    }

    public final ScreenModel buildModel() {
        DialogBuilder dialogBuilder = newBuilder();
        // The migration callback fills in the builder here, and every value read below comes from
        // what it set.
        this.migration.invoke(dialogBuilder);
        CharSequence charSequence = dialogBuilder.title;
        // The title is the only builder field checked here. A missing title fails with
        // IllegalStateException before any controller state changes.
        if (charSequence == null) {
            throw new IllegalStateException("Title cannot be null");
        }
        ArrayList arrayList = dialogBuilder.entries;
        Object obj = dialogBuilder.initialState;
        ScreenModel screenModel = new ScreenModel(charSequence, dialogBuilder.lifecycleHandler, dialogBuilder.selectionHandler, arrayList, dialogBuilder.primaryAction, dialogBuilder.secondaryAction, dialogBuilder.dismissAction, dialogBuilder.deferUpdates, dialogBuilder.cancelable, dialogBuilder.style, obj, dialogBuilder.layout, dialogBuilder.debugTag);
        this.model = screenModel;
        this.selectedItems = collectSelected(arrayList);
        this.forceDispatch = false;
        this.state = obj;
        return screenModel;
    }

    @Override // app.launcher.ScreenController
    public Object createRenderer(RenderContext renderContext, SuspendContinuation continuation) {
        ScreenModel screenModel = buildModel();
        return new RefreshOwner(renderContext, this, this.environment, screenModel);
    }

    @Override // app.launcher.ScreenController
    public final void dispatchSelection() {
        ScreenModel screenModel = this.model;
        if (screenModel == null) {
            return;
        }
        // Sends the current selection only when forced or when the model does not defer updates.
        // For example, deferUpdates true with forceDispatch false sends nothing.
        if (this.forceDispatch || !screenModel.deferUpdates) {
            FactoryHandler factoryHandler = screenModel.selectionHandler;
            if (factoryHandler != null) {
                factoryHandler.invoke(this, this.selectedItems);
            }
        }
    }

    public final String toString() {
        // The shown model is printed as it is; only a controller that has none yet builds one.
        ScreenModel screenModel = this.model != null ? this.model : buildModel();
        return "Ssm(debugTag=" + screenModel.debugTag + ", i=" + CollectionHelper.joinToString(screenModel.entries, ",", null, null, null, 62) + ")";
    }

    /**
     * Not final, so a subclass can supply another builder; buildModel uses whatever this method
     * returns.
     */
    public DialogBuilder newBuilder() {
        HomeScreenHost homeScreenHost = this.environment.components.homeScreenHost;
        return new DialogBuilder(this, this.context, homeScreenHost);
    }
}
