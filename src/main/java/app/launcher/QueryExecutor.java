package app.launcher;

/** Runs the search binder's database queries. */
public interface QueryExecutor {
}
