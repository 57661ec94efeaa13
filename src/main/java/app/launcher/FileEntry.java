package app.launcher;

/**
 * A file of a crash report: its name and contents.
 */
public abstract class FileEntry {
}
