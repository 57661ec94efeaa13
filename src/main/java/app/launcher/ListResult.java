package app.launcher;

/** A type a definition also binds (ListResultMapper). */
public interface ListResult {
}
