/*
 * Connects the launcher to the Sesame library: it decides whether the permission prompt or the pro
 * promotion should be shown, builds the promo tile for each, and starts or disconnects
 * SesameFrontend. Decisions combine connectionState.enabled, the FeatureGate state and two
 * preference flags, "permission seen" and "promotion dismissed". integrationEnabled records the
 * last state pushed to the library. connected follows the library's onConnect and onDisconnect
 * callbacks. Shortcut entries are cached by shortcut id, and the cache is cleared when the
 * system-state or icon-shape preference changes.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.util.concurrent.atomic.AtomicInteger;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

public final class SesameIntegrationManager
        implements
        SesameInitOnComplete,
        PromoTileFactory,
        PromptPolicy,
        SharedPreferences.OnSharedPreferenceChangeListener,
        PromotionListener,
        IntegrationManager {

    public static final SesameCompanion Companion = new SesameCompanion();

    public final Navigator navigator;
    public final Dispatcher dispatcher;
    public final SesameCallbacks callbacks;
    public final Database database;
    public final ServiceRef settings;
    public final Context context;
    public final StateSource stateSource;
    public final PurchaseManager purchaseManager;
    public final SharedPreferences prefs;
    public final ShortcutFactory shortcutFactory;
    public final ScrollChannel events;
    public final EventSource eventSource;
    public final ConnectionState connectionState;
    /**
     * Built lazily on first getValue and keyed by SesameShortcut.id.
     */
    public final LazyLruCache shortcutCache;
    /**
     * incrementAndGet is used, so the first entry created gets number 1.
     */
    public final AtomicInteger idCounter;
    /**
     * Changed only by updateIntegrationState, and only when its computed value differs.
     */
    public boolean integrationEnabled;
    public boolean connected;

    public SesameIntegrationManager(final ServiceRegistry registry,
                                    final Navigator navigator,
                                    final Dispatcher dispatcher,
                                    final SesameCallbacks callbacks,
                                    final Database database,
                                    final ServiceRef settings,
                                    final Context context,
                                    final StateSource stateSource,
                                    final PurchaseManager purchaseManager,
                                    final SharedPreferences prefs,
                                    final ShortcutFactory shortcutFactory) {
        this.navigator = navigator;
        this.dispatcher = dispatcher;
        this.callbacks = callbacks;
        this.database = database;
        this.settings = settings;
        this.context = context;
        this.stateSource = stateSource;
        this.purchaseManager = purchaseManager;
        this.prefs = prefs;
        this.shortcutFactory = shortcutFactory;
        events = ChannelFactory.create(0, 1, OverflowPolicy.DROP_OLDEST, 1);
        eventSource = new EventSource(events);
        connectionState = new ConnectionState(this);
        shortcutCache = new LazyLruCache(LruCacheInitializer.INSTANCE);
        idCounter = new AtomicInteger(0);
        // These registrations run after every field is assigned, so callbacks that arrive during
        // registration see a fully built object.
        ErrorReporter.attach(stateSource, this);
        registry.registerObserver(connectionState);
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * All three must hold: the state last pushed by this class, the feature gate, and the
     * library's own report for this context.
     */
    public final boolean isIntegrationActive() {
        return this.integrationEnabled &&
                ((FeatureGate) this.stateSource).getState().enabled &&
                SesameFrontend.getIntegrationState(this.context);
    }

    @Override
    public final Tile createPromoTile(final ShareDecision decision,
                                      final DispatchParams params) {
        final int titleRes;
        // Only the two Sesame decisions have a title here; any other value throws
        // SwitchCaseException.
        switch (decision) {
            case SESAME_PERMISSION_PROMPT:
                titleRes = R.string.sesame_integration_enable;
                break;
            case SESAME_PRO_PROMOTION:
                titleRes = R.string.sesame_pro_promotion_title;
                break;
            default:
                throw new SwitchCaseException(decision);
        }
        final Tile parent = params.parent;
        final ShowPromoAction action = new ShowPromoAction(25, this);
        // The parent must be a PromoTile or the cast throws ClassCastException.
        return PromoTile.create((PromoTile) parent, params, titleRes, null,
                R.string.button_more, null,
                R.drawable.ic_ip_app_ninja_sesame_app_edge, null, action, 212);
    }

    @Override
    public final boolean shouldShowPrompt(final ShareDecision decision) {
        boolean result = false;
        final StateSource stateSource = this.stateSource;
        final ConnectionState connectionState = this.connectionState;
        final SharedPreferences prefs = this.prefs;
        switch (decision) {
            // The pro promotion shows only while the gate is off. It also needs
            // connectionState.enabled and the dismissed flag unset.
            case SESAME_PRO_PROMOTION -> {
                if (connectionState.enabled) {
                    final boolean dismissed = prefs.getBoolean("dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false);
                    if (!dismissed) {
                        final SystemState state = ((FeatureGate) stateSource).getState();
                        // Promote only while the integration is not available yet
                        result = !state.enabled;
                    }
                }
            }
            // Needs the gate on, which is the opposite of the case above. For a given gate state,
            // at most one of the two prompts returns true.
            case SESAME_PERMISSION_PROMPT -> {
                if (connectionState.enabled) {
                    final boolean seen = prefs.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false);
                    if (!seen) {
                        final SystemState state = ((FeatureGate) stateSource).getState();
                        result = state.enabled;
                    }
                }
            }
            default -> throw new SwitchCaseException(decision);
        }
        return result;
    }

    public final void updateIntegrationState() {
        boolean next;
        // next becomes true only when the connection is enabled, the gate is on and the user has
        // already seen the permission prompt.
        if (this.connectionState.enabled && ((FeatureGate) this.stateSource).getState().enabled) {
            next = this.prefs.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false);
        } else {
            next = false;
        }
        // The early return keeps init and disconnect from repeating. For example, false to true
        // calls init once, and a second call with the same inputs does nothing.
        if (next == this.integrationEnabled) return;
        this.integrationEnabled = next;
        if (next) {
            SesameFrontend.init(this.context, this);
        } else {
            SesameFrontend.disconnect(this.context);
        }
    }

    /**
     * Nothing here calls updateIntegrationState, and onSharedPreferenceChanged ignores this key.
     * Callers must run updateIntegrationState themselves for the new value to take effect.
     */
    public final void setPermissionSeen(final boolean seen) {
        MessageDialogs.putBoolean(this.prefs,
                "dralalio.launcher.key.SESAME_PERMISSION_SEEN", seen);
    }

    public final void showPermissionPrompt() {
        this.navigator.navigate(ShareDecision.SESAME_PERMISSION_PROMPT, this);
    }

    /**
     * Unlike isIntegrationActive, this also requires connected and skips the library query;
     * isIntegrationReady adds that query back.
     */
    public final boolean isReady() {
        return this.integrationEnabled && this.connected &&
                ((FeatureGate) this.stateSource).getState().enabled;
    }

    public final boolean isIntegrationReady() {
        return this.isReady() &&
                SesameFrontend.getIntegrationState(this.context);
    }

    public final ShortcutEntry getShortcut(final SesameShortcut shortcut) {
        // A shortcut without an id is not cached and gets no entry.
        if (shortcut.id == null) {
            return null;
        } else {
            final ShortcutEntry existing = (ShortcutEntry) ((LruCache) this.shortcutCache.getValue()).get(shortcut.id);
            if (existing != null) return existing;
            // A cache miss always takes a fresh number. Two distinct shortcuts get 1 and 2, and a
            // shortcut evicted and looked up again gets 3, not its old number.
            final int id = this.idCounter.incrementAndGet();
            final ShortcutFactory sf = this.shortcutFactory;
            final ShortcutEntry created = new ShortcutEntry(shortcut, id, this, sf.iconLoader, sf.iconStyle);
            ((LruCache) this.shortcutCache.getValue()).put(shortcut.id, created);
            return created;
        }
    }

    @Override
    public final void onConnect() {
        AppLog.INSTANCE.getLogger().log("onConnect");
        this.connected = true;
    }

    @Override
    public final void onDisconnect() {
        AppLog.INSTANCE.getLogger().log("onDisconnect");
        this.connected = false;
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences prefs,
                                                final String key) {
        // Cached entries were built with the factory's iconLoader and iconStyle, so a change to
        // either key drops them all. The next getShortcut call then rebuilds each entry with a new
        // number.
        if (Equality.sameString(key, "dralalio.launcher.key.SYSTEM_STATE") ||
                Equality.sameString(key, "dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH")) {
            ((LruCache) this.shortcutCache.getValue()).evictAll();
        }
    }

    /**
     * Navigates to the permission prompt and then to the pro promotion, then re-checks whether the
     * library should be started or disconnected.
     */
    @Override
    public final void showPromotion(final FlagSet flags) {
        this.showPermissionPrompt();
        this.navigator.navigate(ShareDecision.SESAME_PRO_PROMOTION, this);
        this.updateIntegrationState();
    }
}
