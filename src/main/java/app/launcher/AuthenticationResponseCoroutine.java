package app.launcher;

import dralalio.launcher.backend.account.model.AuthenticationResponse;
import dralalio.launcher.niagarald.AccountClient;

/**
 * Suspending lambda that sends an account request and decodes the reply as an
 * AuthenticationResponse.
 */
public final class AuthenticationResponseCoroutine extends SuspendLambdaBase implements FactoryHandler {
    public final AccountClient accountClient;
    public final AccountRequest request;

    public AuthenticationResponseCoroutine(AccountClient accountClient, AccountRequest accountRequest, SuspendContinuation continuation) {
        // Arity 2: the scope and continuation passed to handle.
        super(2, continuation);
        this.accountClient = accountClient;
        this.request = accountRequest;
    }

    @Override // app.launcher.SuspendLambdaBase
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new AuthenticationResponseCoroutine(this.accountClient, this.request, continuation);
    }

    @Override // app.launcher.FactoryHandler
    public final Object handle(Object obj, Object obj2) {
        // Each call creates a fresh instance bound to the given continuation, so one lambda object
        // can be invoked repeatedly without sharing state.
        AuthenticationResponseCoroutine authenticationResponseCoroutine = (AuthenticationResponseCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        return authenticationResponseCoroutine.invokeSuspend(unit);
    }

    @Override // app.launcher.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed result passed in on resumption is rethrown here instead of starting the
        // request.
        ResultChecker.throwOnFailure(obj);
        return RequestExecutor.execute(this.accountClient.connection, this.request, new ResponseDeserializer(AuthenticationResponse.Companion.serializer()));
    }
}
