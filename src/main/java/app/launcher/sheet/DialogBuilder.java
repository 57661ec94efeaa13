package app.launcher.sheet;

import android.content.Context;

import app.launcher.DatabaseMigration;
import app.launcher.FactoryHandler;
import app.launcher.HomeScreenHost;
import app.launcher.MessageEntry;
import app.launcher.NotificationController;
import app.launcher.SuspendBlock;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Builds a selection sheet for a NotificationController: title, entries and actions. The first
 * action added is the primary one, the next the secondary one.
 */
public final class DialogBuilder {
    public final NotificationController notifications;
    public final Context context;
    public final HomeScreenHost host;
    public CharSequence title;
    /**
     * Raw list; addMessage appends MessageEntry values in the order of the calls.
     */
    public final ArrayList entries = new ArrayList();
    public Object initialState;
    public DatabaseMigration lifecycleHandler;
    public FactoryHandler selectionHandler;
    public Pair primaryAction;
    public Pair secondaryAction;
    /**
     * addAction never sets this; assign it directly.
     */
    public Pair dismissAction;
    public boolean deferUpdates;
    public boolean cancelable = true;
    public int style;
    public int layout;
    public String debugTag;
    public FactoryHandler customViewFactory;
    public boolean hasCustomView;

    public DialogBuilder(NotificationController notifications, Context context, HomeScreenHost host) {
        this.notifications = notifications;
        this.context = context;
        this.host = host;
    }

    /**
     * The first call sets the primary action; each later call overwrites the secondary one, so a
     * third action replaces the second.
     */
    public void addAction(CharSequence text, FactoryHandler onClick) {
        Pair action = new Pair(text, onClick);
        if (primaryAction == null) {
            primaryAction = action;
        } else {
            secondaryAction = action;
        }
    }

    public void addMessage(CharSequence text, Object id, SuspendBlock onClick) {
        // Entries are numbered by position: the first message gets 0, the next 1.
        entries.add(new MessageEntry(text, onClick, entries.size()));
    }
}
