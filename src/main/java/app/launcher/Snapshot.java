package app.launcher;

/** A stored state of an item. */
public class Snapshot {
}
