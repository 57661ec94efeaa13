package dralalio.launcher.niagarald;

import app.launcher.AccountRequest;
import app.launcher.AuthenticateContinuation;
import app.launcher.AuthenticationResponseCoroutine;
import dralalio.launcher.backend.account.model.AuthenticationResponse;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Signs in to the account backend with an email address. */
public final class AuthClient {
    public final AccountClient accountClient;

    public AuthClient(AccountClient accountClient) {
        this.accountClient = accountClient;
    }

    /**
     * Signs in and keeps the account. An address not verified yet throws
     * EmailVerificationException, an account the server refuses AccessDeniedException.
     */
    public Object authenticate(String email, String device, Continuation completion) throws EmailVerificationException {
        AuthenticateContinuation frame;
        // A set top bit marks this frame being resumed; it is reused with the bit cleared,
        // otherwise a new frame wraps completion.
        if (completion instanceof AuthenticateContinuation && (((AuthenticateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (AuthenticateContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AuthenticateContinuation(this, completion);
        }
        Object response;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.tag = email;
                frame.repository = this;
                // Label 1 is set before the call so that a resume lands in case 1.
                frame.label = 1;
                response = BuildersKt.withContext(Dispatchers.getIO(),
                        new AuthenticationResponseCoroutine(accountClient, AccountRequest.signIn(email, device), null), frame);
                // Suspended: the response arrives later through the frame, in case 1.
                if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return response;
                }
                break;
            case 1:
                response = frame.result;
                // A failed request rethrows here, so nothing is stored.
                ResultKt.throwOnFailure(response);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached on both paths, and only with a successful response, so the account is kept only
        // after a sign-in succeeds.
        frame.repository.accountClient.signIn((AuthenticationResponse) response);
        return response;
    }
}
