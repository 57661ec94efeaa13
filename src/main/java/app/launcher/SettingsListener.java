/*
 * Subtype of ResultListener that declares no members of its own.
 */
package app.launcher;

public interface SettingsListener extends ResultListener {}
