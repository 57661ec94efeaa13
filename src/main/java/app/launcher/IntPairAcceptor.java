/*
 * Consumer that hands its fixed key and value to onSizeChanged on the accepted object, whose cast
 * to ConsumerTarget fails for any other type.
 */
package app.launcher;

import androidx.core.util.Consumer;

public final class IntPairAcceptor implements Consumer {
    public final int key;
    public final int value;

    @Override
    public final void accept(Object target) {
        ((ConsumerTarget) target).onSizeChanged(this.key, this.value);
    }

    public IntPairAcceptor(int key, int value) {
        this.key = key;
        this.value = value;
    }
}
