package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A sheet's handler by kind; kind 2 closes its AdapterSheet. */
public final class IndexedHandler implements Function0 {
    public final int kind;
    public final Object owner;

    public IndexedHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Any kind but 2 throws; owner must be an AdapterSheet, or the cast fails.
        if (kind != 2) throw new IllegalArgumentException("kind " + kind);
        ((AdapterSheet) owner).close();
        return Unit.INSTANCE;
    }
}
