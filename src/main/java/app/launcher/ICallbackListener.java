/*
 * Binder interface with a single callback, onEvent, taking no arguments.
 */
package app.launcher;

import android.os.IInterface;

public interface ICallbackListener extends IInterface {
    void onEvent();
}
