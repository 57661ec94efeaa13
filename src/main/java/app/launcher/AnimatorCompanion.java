package app.launcher;

/** WormDotsAnimator's companion. */
public final class AnimatorCompanion {
}
