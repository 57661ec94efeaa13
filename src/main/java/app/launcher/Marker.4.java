package app.launcher;

/**
 * No fields or methods; an instance carries only its identity.
 */
public final class Marker {}
