/*
 * Suspend lambda that sends an account request over an AccountClient's connection and decodes the
 * reply as an AuthenticationResponse. The client and request are captured at construction. create
 * copies them into a fresh instance bound to a new continuation, and invoke builds that copy and
 * runs its invokeSuspend with Unit.
 */
package app.launcher;

import dralalio.launcher.backend.account.model.AuthenticationResponse;
import dralalio.launcher.niagarald.AccountClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class AuthenticationResponseCoroutine extends SuspendLambdaBase implements FactoryHandler {
    public final AccountClient accountClient;
    public final AccountRequest request;

    public AuthenticationResponseCoroutine(AccountClient accountClient, AccountRequest accountRequest, Continuation continuation) {
        // The 2 matches the two arguments that invoke receives, a CoroutineScope and a
        // Continuation.
        super(2, continuation);
        this.accountClient = accountClient;
        this.request = accountRequest;
    }

    @Override // app.launcher.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new AuthenticationResponseCoroutine(this.accountClient, this.request, continuation);
    }

    @Override // app.launcher.FactoryHandler
    public final Object invoke(Object obj, Object obj2) {
        AuthenticationResponseCoroutine authenticationResponseCoroutine = (AuthenticationResponseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return authenticationResponseCoroutine.invokeSuspend(unit);
    }

    @Override // app.launcher.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        ResultChecker.check(obj);
        // The reply is parsed by a ResponseDeserializer wrapping AuthenticationResponse's
        // serializer, after ResultChecker has checked the value passed in.
        return RequestExecutor.execute(this.accountClient.connection, this.request, new ResponseDeserializer(AuthenticationResponse.Companion.serializer()));
    }
}
