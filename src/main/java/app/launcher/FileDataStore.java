package app.launcher;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/** A data store kept in one file; the paths of the active stores are claimed process-wide. */
public final class FileDataStore {
    /**
     * Guard with activeFilesLock: LinkedHashSet is not synchronized, and it keeps claim order.
     */
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public static final Object activeFilesLock = new Object();
    /** Gives the store's file. */
    public final Function0 produceFile;

    public FileDataStore(Function0 produceFile) {
        this.produceFile = produceFile;
    }
}
