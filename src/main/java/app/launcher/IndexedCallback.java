package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A sheet's callback by kind; kind 20 hands a selected tile to its AdapterSheet. */
public final class IndexedCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public IndexedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object item) {
        // Any kind but 20 throws; owner must be an AdapterSheet and item a DialogItem, or the cast
        // fails.
        if (kind != 20) throw new IllegalArgumentException("kind " + kind);
        ((AdapterSheet) owner).onTileSelected((DialogItem) item);
        return Unit.INSTANCE;
    }
}
