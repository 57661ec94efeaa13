package app.launcher;

/**
 * Carries nothing; DialogDescriptor only keeps a reference to it.
 */
public class DialogConfig {
}
