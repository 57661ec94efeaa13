package app.launcher;

/**
 * Carries no members; only its type matters.
 */
public interface Marker {}
