package app.launcher;

/** Key of a batch of work items. */
public final class BatchKey {
}
