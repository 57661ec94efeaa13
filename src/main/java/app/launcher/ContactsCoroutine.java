package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads the controller's items again. */
public final class ContactsCoroutine extends SuspendLambdaBase implements Function2 {
    public final AppListController controller;

    public ContactsCoroutine(AppListController controller, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new ContactsCoroutine(controller, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a fresh copy bound to the given continuation, so this instance's
        // state is never reused.
        return ((ContactsCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecker.check(result);
        return controller.loadItems(this);
    }
}
