package app.launcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope of a lifecycle owner, cancelled when it is destroyed. */
public final class LifecycleScopes {
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        // Work launched in this scope is cancelled when the owner is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
