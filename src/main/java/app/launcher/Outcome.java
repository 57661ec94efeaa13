package app.launcher;

/**
 * Has no fields, so instances hold no information beyond their type.
 */
public class Outcome {
}
