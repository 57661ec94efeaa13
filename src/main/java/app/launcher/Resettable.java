package app.launcher;

import java.util.LinkedHashSet;
import java.util.Set;

/** The home pager scopes that are attached, in order of attach. */
public class Resettable implements StoreRef {
    /**
     * A LinkedHashSet keeps attach order and ignores a scope registered twice.
     */
    public final Set<AbstractScopedFragment> scopes = new LinkedHashSet<>();

    public void register(AbstractScopedFragment scope) {
        scopes.add(scope);
    }

    public void unregister(AbstractScopedFragment scope) {
        scopes.remove(scope);
    }
}
