package app.launcher;

/**
 * Has no fields or methods; its instances carry no state.
 */
public final class EmptyHolder {}
