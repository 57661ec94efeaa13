package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads shortcuts for the host; the arity of 2 passed to the superclass
 * matches the two-argument invoke below.
 */
public final class CoroutineLoader extends SuspendLambdaBase implements Function2 {

    public final ShortcutHost this$0;
    public final ScopeHolder val$shortcuts;

    public CoroutineLoader(ShortcutHost this$0, ScopeHolder shortcutsMap, Continuation $completion) {
        super(2, $completion);
        this.this$0 = this$0;
        this.val$shortcuts = shortcutsMap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each invocation gets a fresh instance so per-call state is never shared between runs.
        return new CoroutineLoader(this.this$0, this.val$shortcuts, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CoroutineLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the incoming result carries a failure, before any loading starts.
        ResultChecker.check($result);
        DatabaseHolder shortcutsMap = (DatabaseHolder) this.val$shortcuts;
        // The body never suspends, so the loader's return value is handed back directly.
        return LauncherUtils.loadShortcuts(this.this$0, shortcutsMap, false, 4);
    }
}
