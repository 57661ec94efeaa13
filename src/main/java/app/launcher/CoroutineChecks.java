package app.launcher;

/** Runs on each new shell. */
public final class CoroutineChecks {
}
