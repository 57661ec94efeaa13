package app.launcher;

/**
 * The rollout assignments of a client.
 */
public abstract class RolloutsStateBase {
}
