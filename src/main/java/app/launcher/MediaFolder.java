/*
 * Two media locations; PICTURES has ordinal 0, DOWNLOADS ordinal 1.
 */
package app.launcher;

public enum MediaFolder {
    PICTURES,
    DOWNLOADS;

    MediaFolder() {
    }
}
