package app.launcher;

public final class FileEntryImpl extends FileEntry {
    public final String filename;
    /**
     * The array is stored as given, so later changes to it show here.
     */
    public final byte[] contents;

    public FileEntryImpl(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
