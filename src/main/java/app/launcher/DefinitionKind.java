package app.launcher;

import org.koin.core.definition.Kind;

/**
 * Kinds of bindings.
 */
public final class DefinitionKind {
    /**
     * Singleton bindings make one instance per Koin container, shared by every lookup.
     */
    public static final Kind Singleton = Kind.Singleton;
}
