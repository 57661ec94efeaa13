package app.launcher;

/** Base of result pairs. */
public abstract class PairBase {
}
