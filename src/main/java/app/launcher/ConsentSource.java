package app.launcher;

/** Where a consent setting came from, with its one-character code. */
public enum ConsentSource {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    /**
     * One character per source, so a setting's origin fits in a single char.
     */
    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
