package app.launcher;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * What a selection sheet shows, as built by a NotificationController.
 */
public final class ScreenModel {
    public final CharSequence title;
    public final DatabaseMigration lifecycleHandler;
    public final FactoryHandler selectionHandler;
    /**
     * Raw type: entries go unchecked, so a wrong element type fails only when it is read.
     */
    public final ArrayList entries;
    public final Pair primaryAction;
    public final Pair secondaryAction;
    public final Pair dismissAction;
    public final boolean deferUpdates;
    public final boolean cancelable;
    public final int style;
    public final Object initialState;
    public final int layout;
    public final String debugTag;

    /**
     * Every field is stored as passed; the list and the pairs stay shared with the caller, so
     * later changes to them show here.
     */
    public ScreenModel(CharSequence title, DatabaseMigration lifecycleHandler, FactoryHandler selectionHandler,
            ArrayList entries, Pair primaryAction, Pair secondaryAction, Pair dismissAction, boolean deferUpdates,
            boolean cancelable, int style, Object initialState, int layout, String debugTag) {
        this.title = title;
        this.lifecycleHandler = lifecycleHandler;
        this.selectionHandler = selectionHandler;
        this.entries = entries;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.dismissAction = dismissAction;
        this.deferUpdates = deferUpdates;
        this.cancelable = cancelable;
        this.style = style;
        this.initialState = initialState;
        this.layout = layout;
        this.debugTag = debugTag;
    }
}
