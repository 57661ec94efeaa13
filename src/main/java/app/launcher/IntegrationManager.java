package app.launcher;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/** The Sesame shortcut integration. */
public interface IntegrationManager {
    boolean isIntegrationReady();

    boolean isReady();

    RecentTask getShortcut(SesameShortcut shortcut);
}
