package app.launcher;

/**
 * Holds no fields or behaviour; instances differ only by identity.
 */
public class StepSpec {
}
