package app.launcher;

/** SesameIntegrationManager's companion. */
public final class SesameCompanion {
}
