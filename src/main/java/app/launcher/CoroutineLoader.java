/*
 * Suspend lambda of two arguments that loads a host's shortcuts. create clones it with a new
 * completion, invoke builds that clone from a scope and runs its body straight away, and the body
 * checks the incoming result before calling LauncherUtils.loadShortcuts.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLoader extends SuspendLambdaBase implements Function2 {

    public final ShortcutHost host;
    public final ScopeHolder item;

    public CoroutineLoader(ShortcutHost host, ScopeHolder item, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CoroutineLoader(this.host, this.item, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CoroutineLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecker.check(result);
        // item must be a DatabaseHolder at run time, or this cast throws ClassCastException.
        DatabaseHolder app = (DatabaseHolder) this.item;
        return LauncherUtils.loadShortcuts(this.host, app, false, 4);
    }
}
