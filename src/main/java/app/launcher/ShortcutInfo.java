package app.launcher;

/** A stored app shortcut; flag 0x10 marks one that may replace others in a trimmed list. */
public class ShortcutInfo {
    /**
     * A bit set: test 0x10 with (flags & 0x10) != 0, since other bits may be set too.
     */
    public int flags;
}
