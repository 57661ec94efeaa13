package app.launcher;

import android.content.Context;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

/** What shortcut loading runs against. */
public abstract class LauncherHost implements LoaderRef {
    public Object userProfiles;
    public Object integrationManager;
    public ItemTaskFactory itemFactory;
    public FolderTaskFactory folderFactory;
    public ShortcutStore itemRepository;
    public Object featureGate;
    public Context context;
    /**
     * The fields are public and mutable and filled in after construction, so readers must not
     * assume any of them is set.
     */
    public int topInset;

    public abstract Object resolveShortcut(SesameShortcut shortcut, ShortcutAction action, Object extras, ShortcutContinuation continuation);
}
