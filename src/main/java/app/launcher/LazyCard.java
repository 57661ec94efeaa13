package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A card's data, made on first use. */
public final class LazyCard implements Lazy {
    private final Lazy lazy;

    public LazyCard(Function0 initializer) {
        // LazyKt.lazy defaults to synchronized mode, so the initializer runs at most once across
        // threads.
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        // False until the first getValue has run the initializer.
        return lazy.isInitialized();
    }
}
