package app.launcher;

/**
 * A block a flow runs, such as a sheet's content or a feedback mode.
 */
public interface SuspendBlock {
}
