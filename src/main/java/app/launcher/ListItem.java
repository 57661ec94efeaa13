package app.launcher;

/**
 * An entry of a sheet.
 */
public interface ListItem {
}
