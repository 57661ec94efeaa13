package app.launcher;

import java.util.ArrayList;

/** Stored launcher items. */
public interface ItemRepository extends ShortcutStore {
    ArrayList queryPrimaryShortcuts(long userSerial, String packageName, String className);

    ArrayList queryShortcuts(long userSerial, String packageName, String className);
}
