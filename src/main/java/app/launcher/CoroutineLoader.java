package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads shortcuts for the host; the arity of 2 passed to the superclass
 * matches the two-argument invoke below.
 */
public final class CoroutineLoader extends gyNvrWUgYw21A implements jxyGniCe1o4z4cDuLr {

    public final ShortcutHost this$0;
    public final ScopeHolder val$shortcuts;

    public CoroutineLoader(ShortcutHost this$0, ScopeHolder shortcutsMap, Continuation $completion) {
        super(2, $completion);
        this.this$0 = this$0;
        this.val$shortcuts = shortcutsMap;
    }

    @Override
    public final Continuation ENx2hY1O9eCh0K(Object value, Continuation completion) {
        // Each invocation gets a fresh instance so per-call state is never shared between runs.
        return new CoroutineLoader(this.this$0, this.val$shortcuts, completion);
    }

    @Override
    public final Object OsXwkeo376wPEN(Object value, Object completion) {
        return ((CoroutineLoader) ENx2hY1O9eCh0K((CoroutineScope) value, (Continuation) completion)).i9L0thyyClFsZPAxNXrdCNd9(Unit.INSTANCE);
    }

    @Override
    public final Object i9L0thyyClFsZPAxNXrdCNd9(Object $result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any loading starts.
        ResultChecker.check($result);
        DatabaseHolder shortcutsMap = (DatabaseHolder) this.val$shortcuts;
        // The body never suspends, so the loader's return value is handed back directly.
        return LauncherUtils.loadShortcuts(this.this$0, shortcutsMap, false, 4);
    }
}
